package app.datastore2;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferencesKeys;

import B5.PreferenceProperty;

/**
 * Makes the int settings of a preferences store: the default comes first, then the values that
 * the setting accepts.
 */
public final class PreferenceFactory {
    private PreferenceFactory() {
    }

    public static PreferenceProperty preference(DataStore store, String name, int defaultValue, int... accepted) {
        Integer[] values = new Integer[accepted.length + 1];
        values[0] = defaultValue;
        for (int i = 0; i < accepted.length; i++) {
            values[i + 1] = accepted[i];
        }
        return new PreferenceProperty(store, PreferencesKeys.intKey(name), values);
    }
}
