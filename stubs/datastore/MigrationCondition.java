// DataStore's shouldRunMigration lambda of a SharedPreferences migration, as the decompiled code builds it: it only carries the keys; PreferencesMigration hands the work to DataStore's own migration.
package datastore;

import java.util.Set;

public final class MigrationCondition {
    public final Set keysToMigrate;

    public MigrationCondition(Set keysToMigrate, Object continuation) {
        this.keysToMigrate = keysToMigrate;
    }
}
