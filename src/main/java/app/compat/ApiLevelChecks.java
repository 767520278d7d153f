/*
 * Registers API levels with ApiLevelRegistry once, when the class is first initialized. It also
 * reports whether the device runs API 33, or a pre-release API 32 build whose codename counts as
 * that release.
 */
package app.compat;

import android.os.Build;

import java.util.Locale;

public abstract class ApiLevelChecks {
    static {
        int i = Build.VERSION.SDK_INT;
        ApiLevelRegistry apiLevelRegistry = ApiLevelRegistry.INSTANCE;
        // All four registrations use the same SDK_INT >= 30 test. Below 30 nothing is registered,
        // and from 30 up all four levels are.
        if (i >= 30) {
            apiLevelRegistry.register(30);
        }
        if (i >= 30) {
            apiLevelRegistry.register(31);
        }
        if (i >= 30) {
            apiLevelRegistry.register(33);
        }
        if (i >= 30) {
            apiLevelRegistry.register(1000000);
        }
    }

    public static final boolean isAtLeastTiramisu() {
        int i = Build.VERSION.SDK_INT;
        if (!(i >= 33)) {
            if (i >= 32) {
                // Pre-release builds report their codename instead of "REL"
                String codename = Build.VERSION.CODENAME;
                if (!"REL".equals(codename)) {
                    // Locale.ROOT keeps uppercasing free of locale-specific case rules. Codename
                    // "Tiramisu" becomes "TIRAMISU", compares as 0 and returns true.
                    Locale locale = Locale.ROOT;
                    String upperCodename = codename.toUpperCase(locale);
                    String upperTarget = "Tiramisu".toUpperCase(locale);
                    if (upperCodename.compareTo(upperTarget) >= 0) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }
}
