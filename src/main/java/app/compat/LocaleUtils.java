/*
 * Parses language tags into Locales and decides whether two locales match. The en-XA and ar-XB
 * pseudo-locales match only themselves.
 */
package app.compat;

import java.util.Locale;

public abstract class LocaleUtils {
    public static final Locale[] PSEUDO_LOCALES = {new Locale("en", "XA"), new Locale("ar", "XB")};

    public static Locale toLocale(String languageTag) {
        return Locale.forLanguageTag(languageTag);
    }

    public static boolean areEquivalent(Locale locale, Locale locale2) {
        if (locale.equals(locale2)) {
            return true;
        }
        if (locale.getLanguage().equals(locale2.getLanguage())) {
            Locale[] pseudoLocales = PSEUDO_LOCALES;
            for (Locale locale3 : pseudoLocales) {
                if (locale3.equals(locale)) {
                    return false;
                }
            }
            for (Locale locale4 : pseudoLocales) {
                if (locale4.equals(locale2)) {
                    return false;
                }
            }
            // If the first locale has a non-empty script, the scripts decide. Otherwise an empty
            // first country matches any country, so en against en-US is true while en-US against
            // en is false.
            String script = O.c_2.c(O.c_2.a(O.c_2.b(locale)));
            if (!script.isEmpty()) {
                return script.equals(O.c_2.c(O.c_2.a(O.c_2.b(locale2))));
            }
            return locale.getCountry().isEmpty() || locale.getCountry().equals(locale2.getCountry());
        }
        return false;
    }
}
