// DataStore's MIGRATE_ALL_KEYS, under the name the decompiled SharedPreferences migration uses.
package datastore;

import androidx.datastore.preferences.SharedPreferencesMigrationKt;

import java.util.LinkedHashSet;

public final class MigrationKeys {
    public static final LinkedHashSet KEYS = (LinkedHashSet) SharedPreferencesMigrationKt.getMIGRATE_ALL_KEYS();

    private MigrationKeys() {
    }
}
