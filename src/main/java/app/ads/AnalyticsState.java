package app.ads;

import android.content.SharedPreferences;

import app.core.AppRuntime;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * State of the analytics reports: the revenue counters in the analytics prefs file, the scope the
 * reports run in, and the activities counted by a non-zero ActivityTracker. Reports that read and
 * write the counters hold this object's lock.
 */
public final class AnalyticsState {
    public static final AnalyticsState INSTANCE = new AnalyticsState();

    /** Activities created but not yet destroyed, kept by a tracker of a kind other than 0. */
    public static int activityCount;

    public static final CoroutineScope scope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

    private AnalyticsState() {
    }

    /** The analytics prefs file that the open reports ("Collect.*") write as well. */
    public static SharedPreferences prefs() {
        return AppRuntime.context().getSharedPreferences("music_share_date", 0);
    }
}
