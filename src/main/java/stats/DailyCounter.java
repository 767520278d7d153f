package stats;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Counts per day in a preferences store: each set holds the days it was seen on, keyed by
 * [dayKey]; COUNT_KEY holds how many sets hold today.
 */
public final class DailyCounter {
    public static final Preferences.Key COUNT_KEY = PreferencesKeys.longKey("count");

    /** The day of timeMillis in the device's time zone, as yyyyMMdd. */
    public String dayKey(long timeMillis) {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(timeMillis));
    }
}
