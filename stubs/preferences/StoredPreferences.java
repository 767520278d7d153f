// DataStore's MutablePreferences as its file serializer returns it, under the name the decompiled FileDataStore uses; it hands every call to a real MutablePreferences.
package preferences;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StoredPreferences extends Preferences {
    private final MutablePreferences preferences;

    /** Empty preferences; startFrozen makes them read-only. */
    public StoredPreferences(boolean startFrozen) {
        this.preferences = new MutablePreferences(new LinkedHashMap<>(), startFrozen);
    }

    /** The preferences read, read-only. */
    public StoredPreferences(Preferences read) {
        this.preferences = new MutablePreferences(new LinkedHashMap<>(read.asMap()), true);
    }

    @Override
    public <T> boolean contains(Preferences.Key<T> key) {
        return preferences.contains(key);
    }

    @Override
    public <T> T get(Preferences.Key<T> key) {
        return preferences.get(key);
    }

    @Override
    public Map<Preferences.Key<?>, Object> asMap() {
        return preferences.asMap();
    }
}
