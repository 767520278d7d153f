package checks;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The check AdsHelper.shouldShowAds makes before it asks the consent information.
 */
public final class Results {
    private Results() {
    }

    /**
     * True when the consent SDK has recorded (IAB TCF key IABTCF_gdprApplies, in the default
     * preferences) that GDPR does not apply to this user, so ads need no consent. A missing key
     * (no consent run yet) is not ready.
     */
    public static boolean isReady(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("IABTCF_gdprApplies", -1) == 0;
    }
}
