/*
 * Describes the single AppWidgetEntity table to Room's open helper. It creates that table together
 * with room_master_table, which holds the schema's identity hash, and drops it again when asked.
 * It checks an opened database against the expected columns. The create, open and drop events are
 * passed on to the database object so that its own callbacks run.
 */
package continuations;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import fenvaro.weather.lib.base_remote_view.database.AppWidgetDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * The open-helper delegate of AppWidgetDatabase_Impl, as Room generates it: the schema of the one
 * table AppWidgetEntity, one row per widget id with the widget's theme and city.
 */
public final class AccuSearchContinuation extends RoomOpenHelper.Delegate {
    public final AppWidgetDatabase_Impl database;

    /**
     * The version goes to RoomOpenHelper.Delegate. The helper compares it with the version stored
     * in the database file to decide whether migrations must run.
     */
    public AccuSearchContinuation(AppWidgetDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `AppWidgetEntity` (`appWidgetId` INTEGER NOT NULL, `appWidgetThemeId` TEXT, `cityId` INTEGER, PRIMARY KEY(`appWidgetId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row with id 42 holds the identity hash. The open helper reads it back on each open
        // to notice a schema that no longer matches.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a4f09440784fd38dd2789455dff567a9')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `AppWidgetEntity`");
        // The table is dropped first, then onDropped lets the database's registered callbacks
        // learn of it.
        database.onDropped(db);
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        database.onCreated(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onOpened(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Room's full-text-search sync triggers are removed before any migration step runs.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsAppWidgetEntity = new HashMap<String, TableInfo.Column>(3);
        // The arguments are name, type, not-null and primary-key position. appWidgetId is the only
        // non-null column and is first in the key; position 0 on the other two columns means they
        // are not part of the key.
        _columnsAppWidgetEntity.put("appWidgetId", new TableInfo.Column("appWidgetId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppWidgetEntity.put("appWidgetThemeId", new TableInfo.Column("appWidgetThemeId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppWidgetEntity.put("cityId", new TableInfo.Column("cityId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppWidgetEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppWidgetEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppWidgetEntity = new TableInfo("AppWidgetEntity", _columnsAppWidgetEntity, _foreignKeysAppWidgetEntity, _indicesAppWidgetEntity);
        final TableInfo _existingAppWidgetEntity = TableInfo.read(db, "AppWidgetEntity");
        // Any difference in a column's type, nullability or key position, or in foreign keys or
        // indices, makes validation fail. The message carries both the expected and the found
        // schema.
        if (!_infoAppWidgetEntity.equals(_existingAppWidgetEntity)) {
            return new RoomOpenHelper.ValidationResult(false, "AppWidgetEntity(app.weather.AppChooseCityBean).\n"
                    + " Expected:\n" + _infoAppWidgetEntity + "\n"
                    + " Found:\n" + _existingAppWidgetEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
