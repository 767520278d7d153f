// androidx.core's ICUCompat (API 24) under its shrunk name: a locale's likely script through ICU.
package O;

import android.icu.util.ULocale;

import java.util.Locale;

public final class c_2 {
    private c_2() {
    }

    public static ULocale a(ULocale locale) {
        return ULocale.addLikelySubtags(locale);
    }

    public static ULocale b(Locale locale) {
        return ULocale.forLocale(locale);
    }

    public static String c(ULocale locale) {
        return locale.getScript();
    }
}
