// Firebase measurement's utils (service version, trigger eligibility), under the name the decompiled files use.
package app.core;

import android.os.Bundle;

public class MeasurementUtils extends MeasurementComponent {
    /** No Play services measurement here: version 0. */
    public int getServiceVersion() {
        return 0;
    }

    /** 1 is eligible; without ad services this app is not. */
    public long eligibilityStatus() {
        return 0L;
    }

    /** Puts the screen's name under _sn; without a screen, overwrite clears the screen keys. */
    public static void putScreenInfo(ScreenInfo screen, Bundle bundle, boolean overwrite) {
        if (screen == null) {
            if (overwrite) {
                bundle.remove("_sn");
                bundle.remove("_sc");
                bundle.remove("_si");
            }
            return;
        }
        if (overwrite || bundle.getString("_sn") == null) {
            bundle.putString("_sn", screen.name);
        }
    }

    public boolean matchesConfig(String packageName, String settings) {
        return settings != null && settings.contains(packageName);
    }
}
