// DataStore's MIGRATE_ALL_KEYS, under the second name the decompiled SharedPreferences migration uses.
package migration;

import androidx.datastore.preferences.SharedPreferencesMigrationKt;

import java.util.LinkedHashSet;

public final class MigrationDefaults {
    public static final LinkedHashSet KEYS = (LinkedHashSet) SharedPreferencesMigrationKt.getMIGRATE_ALL_KEYS();

    private MigrationDefaults() {
    }
}
