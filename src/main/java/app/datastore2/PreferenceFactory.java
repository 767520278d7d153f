package app.datastore2;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.PreferencesKeys;

import B5.PreferenceProperty;

import kotlinx.coroutines.flow.Flow;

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

    /** The int stored under name, as the store changes; null while none is stored. */
    public static Flow flow(DataStore store, String name) {
        Flow data = store.getData();
        return (collector, continuation) -> data.collect(new PreferenceFlow(collector, name, 1), continuation);
    }
}
