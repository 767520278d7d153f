/*
 * Pairs a SharedPreferences instance, first passed to j.e, with a set of keys, both stored as
 * given.
 */
package app.prefs;

import C6.j;

import android.content.SharedPreferences;

import java.util.Set;

public final class PreferenceStore {
    
    public final SharedPreferences prefs;
    public final Set keys;

    public PreferenceStore(SharedPreferences prefs, Set keys) {
        j.e(prefs, "prefs");
        this.prefs = prefs;
        this.keys = keys;
    }
}
