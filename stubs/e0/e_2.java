// DataStore's SharedPreferencesView as the decompiled preference migration reads it: a the shared preferences, b the keys to migrate (null for all).
package e0;

import android.content.SharedPreferences;

import java.util.Set;

public final class e_2 {
    public final SharedPreferences a;
    public final Set<String> b;

    public e_2(SharedPreferences prefs, Set<String> keySet) {
        this.a = prefs;
        this.b = keySet;
    }
}
