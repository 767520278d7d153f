// DataStore's MutablePreferences, under the name the decompiled preference migration uses: a() is asMap(), f() sets a value.
package g0;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import java.util.Map;

public final class b_2 {
    public final MutablePreferences preferences;

    public b_2(Map<Preferences.Key<?>, Object> map, boolean startFrozen) {
        this.preferences = new MutablePreferences(map, startFrozen);
    }

    public Map<Preferences.Key<?>, Object> a() {
        return preferences.asMap();
    }

    public <T> void f(Preferences.Key<T> key, T value) {
        preferences.set(key, value);
    }
}
