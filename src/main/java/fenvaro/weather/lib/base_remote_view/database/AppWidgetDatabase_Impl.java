/*
 * A Room database with a single table, AppWidgetEntity. It builds its SQLite open helper around an
 * AccuSearchContinuation created with this database, tracks changes to that table, and creates its
 * AppWidgetDao lazily. onOpened, onCreated and onDropped forward lifecycle events to the
 * registered RoomDatabase callbacks; onOpened also stores the connection and starts invalidation
 * tracking. clearAllTables empties the table in a transaction and then compacts the file. No
 * auto-migrations or type converters are declared.
 */
package fenvaro.weather.lib.base_remote_view.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import continuations.AccuSearchContinuation;

import app.weather.AppWidgetDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppWidgetDatabase_Impl extends AppWidgetDatabase {

    // Volatile so that the double-checked locking in appWidgetDao never exposes a half-built
    // instance to another thread.
    public volatile AppWidgetDao _appWidgetDao;

    protected InvalidationTracker createInvalidationTracker() {
        HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Only AppWidgetEntity is tracked; with no shadow tables or views, both maps stay empty.
        return new InvalidationTracker(this, shadowTablesMap, _viewTables, "AppWidgetEntity");
    }

    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Wraps the delegate in Room's RoomOpenHelper, which the configured factory then receives
        // as the callback of the real SQLite helper.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new AccuSearchContinuation(this, 1), "a4f09440784fd38dd2789455dff567a9", "b4c776cb899b58b59b590bf7e8f64987");
        final Context context = configuration.context;
        final SupportSQLiteOpenHelper.Configuration sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, configuration.name, _openHelper, false, false);
        final SupportSQLiteOpenHelper helper = configuration.sqliteOpenHelperFactory.create(sqliteConfig);
        return helper;
    }

    @Override
    public void clearAllTables() {
        // Room rejects this call on the main thread unless main-thread queries were allowed.
        super.assertNotMainThread();
        final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `AppWidgetEntity`");
            super.setTransactionSuccessful();
        } finally {
            // Runs whether or not the DELETE succeeded. VACUUM is skipped while an outer
            // transaction is still open, because SQLite cannot vacuum inside a transaction.
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    // The open-helper delegate's callbacks, which reach this database's protected state.
    public void onOpened(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // Stored first, so the invalidation tracker and the callbacks see the open connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        // mCallbacks is null when no callbacks were registered, so all three forwarders guard
        // against it.
        if (mCallbacks != null) {
            for (androidx.room.RoomDatabase.Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }

    public void onCreated(androidx.sqlite.db.SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (androidx.room.RoomDatabase.Callback callback : mCallbacks) {
                callback.onCreate(db);
            }
        }
    }

    public void onDropped(androidx.sqlite.db.SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (androidx.room.RoomDatabase.Callback callback : mCallbacks) {
                // A dropped schema is reported to callbacks as a destructive migration.
                callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public List getAutoMigrations(Map autoMigrationSpecs) {
        // No auto-migrations, so a fresh empty list is returned.
        return new ArrayList();
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public Map getRequiredTypeConverters() {
        final HashMap _typeConvertersMap = new HashMap();
        // Registers the DAO with an empty list, meaning it needs no type converters.
        _typeConvertersMap.put(AppWidgetDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public AppWidgetDao appWidgetDao() {
        // Fast path without a lock; the second null check inside the lock ensures that two racing
        // threads create only one DAO.
        if (_appWidgetDao != null) {
            return _appWidgetDao;
        } else {
            synchronized (this) {
                if (_appWidgetDao == null) {
                    _appWidgetDao = new AppWidgetDao(this);
                }
                return _appWidgetDao;
            }
        }
    }
}
