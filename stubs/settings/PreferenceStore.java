// androidx.datastore's preferencesDataStore delegate (the store's file name), under the name the decompiled files use.
package settings;

public class PreferenceStore {
    public final String name;

    public PreferenceStore(String name) {
        this.name = name;
    }
}
