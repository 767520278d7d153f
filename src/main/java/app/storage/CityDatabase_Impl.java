/*
 * Builds the Room open helper for the city database: creating the table on first open, recording
 * the schema identity hash, and wiring the invalidation tracker to CityDataEntity. It also clears
 * that table and lazily creates the single CityDao. createOpenHelper must run before the DAO is
 * used, because the DAO reads through the helper this class returns.
 */
package app.storage;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import L5.CityDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of the city database, written as Room writes it: the one table
 * CityDataEntity, keyed by cityId.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CityDatabase_Impl extends CityDatabase {
    // Every column except accuCityKey is NOT NULL, so inserting a row needs all of them set.
    static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS `CityDataEntity` (`cityId` INTEGER NOT NULL, "
            + "`cityKey` TEXT NOT NULL, `isLocatedCity` INTEGER NOT NULL, `latitude` REAL NOT NULL, "
            + "`longitude` REAL NOT NULL, `timeZoneId` TEXT NOT NULL, `locationName` TEXT NOT NULL, "
            + "`cityName` TEXT NOT NULL, `adminName` TEXT NOT NULL, `countryName` TEXT NOT NULL, "
            + "`countryCode` TEXT NOT NULL, `sort` INTEGER NOT NULL, `originLatitude` REAL NOT NULL, "
            + "`originLongitude` REAL NOT NULL, `accuCityKey` TEXT, PRIMARY KEY(`cityId`))";
    // The hash is written into room_master_table and passed as both the identity and legacy hash.
    // Room compares it with the stored value on each open.
    static final String IDENTITY_HASH = "6d1b7c0e5a0e4f4b9c2f1e8a3b7d5c21";

    // The field is volatile so the unlocked read in cityDao sees a fully built DAO.
    private volatile CityDao _cityDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 1 is the schema version that Room stores and compares on open.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL(CREATE_TABLE);
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id keeps the master table at one row, even if
                // creation runs again.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '"
                        + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `CityDataEntity`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The open database is kept and the tracker is set up before any query can run.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        Context context = configuration.context;
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(configuration.name).callback(openHelper).build();
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The tracker watches only CityDataEntity, with no shadow tables or views.
        return new InvalidationTracker(this, new HashMap<String, String>(0),
                new HashMap<String, Set<String>>(0), "CityDataEntity");
    }

    @Override
    public void clearAllTables() {
        // Room throws here when called on the main thread.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `CityDataEntity`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // The WAL checkpoint and VACUUM run after the transaction ends. SQLite cannot vacuum
            // inside a transaction, hence the inTransaction check.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList();
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public Map getRequiredTypeConverters() {
        HashMap typeConverters = new HashMap();
        // CityDao is registered with an empty list because it needs no type converters.
        typeConverters.put(CityDao.class, Collections.emptyList());
        return typeConverters;
    }

    @Override
    public CityDao cityDao() {
        // This is a double-checked lock: the fast path skips locking, and the second check under
        // the lock makes sure only one DAO is ever created.
        if (_cityDao != null) {
            return _cityDao;
        }
        synchronized (this) {
            if (_cityDao == null) {
                _cityDao = new CityDao(this);
            }
            return _cityDao;
        }
    }
}
