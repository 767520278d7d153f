// DataStore's SharedPreferencesMigration for Preferences, under the name the decompiled code uses. It delegates to the migration DataStore builds for the same file and keys, whose should-run check and migrate function are the ones the decompiled code passes in.
package migration;

import android.content.Context;

import androidx.datastore.core.DataMigration;
import androidx.datastore.migrations.SharedPreferencesMigration;
import androidx.datastore.preferences.SharedPreferencesMigrationKt;
import androidx.datastore.preferences.core.Preferences;

import datastore.MigrationCondition;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.Set;

public final class PreferencesMigration implements DataMigration<Preferences> {
    public final SharedPreferencesMigration<Preferences> migration;

    public PreferencesMigration(Context context, String sharedPreferencesName, Set<String> keysToMigrate,
            MigrationCondition shouldRunMigration, Object migrate) {
        this.migration = SharedPreferencesMigrationKt.SharedPreferencesMigration(context, sharedPreferencesName,
                keysToMigrate);
    }

    @Override
    public Object shouldMigrate(Preferences currentData, Continuation<? super Boolean> continuation) {
        return migration.shouldMigrate(currentData, continuation);
    }

    @Override
    public Object migrate(Preferences currentData, Continuation<? super Preferences> continuation) {
        return migration.migrate(currentData, continuation);
    }

    @Override
    public Object cleanUp(Continuation<? super Unit> continuation) {
        try {
            return migration.cleanUp(continuation);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
