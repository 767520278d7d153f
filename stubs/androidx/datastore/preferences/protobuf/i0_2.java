// A shrunk app's merged class of static helpers, under the name the decompiled files use: DataStore's PreferencesKeys builders (c boolean, p int, r long, z string, A string set) and kotlin's lazy(mode, initializer) (q).
package androidx.datastore.preferences.protobuf;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.util.Set;

public final class i0_2 {
    private i0_2() {
    }

    /** kotlin's lazy(mode, initializer). */
    public static kotlin.Lazy q(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(mode, initializer);
    }

    public static Preferences.Key<Boolean> c(String name) {
        return PreferencesKeys.booleanKey(name);
    }

    public static Preferences.Key<Integer> p(String name) {
        return PreferencesKeys.intKey(name);
    }

    public static Preferences.Key<Long> r(String name) {
        return PreferencesKeys.longKey(name);
    }

    public static Preferences.Key<String> z(String name) {
        return PreferencesKeys.stringKey(name);
    }

    public static Preferences.Key<Set<String>> A(String name) {
        return PreferencesKeys.stringSetKey(name);
    }
}
