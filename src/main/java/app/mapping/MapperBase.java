package app.mapping;

import android.os.LocaleList;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Turns the device's locales, in the user's order of preference, into a provider's language code.
 */
public abstract class MapperBase {

    public abstract String mapLocales(ArrayList<Locale> localeList);

    /** The code for the device's current locales. */
    public final String languageCode() {
        LocaleList locales = LocaleList.getDefault();
        ArrayList<Locale> list = new ArrayList<>(locales.size());
        for (int i = 0; i < locales.size(); i++) {
            list.add(locales.get(i));
        }
        return mapLocales(list);
    }
}
