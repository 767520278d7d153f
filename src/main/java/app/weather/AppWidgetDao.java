/*
 * Keeps one row per home-screen widget, keyed by widget id, holding the chosen theme name and city
 * id in the Room database through raw queries and compiled statements. Most writers read the
 * existing row first, change one field and insert-or-replace the whole row, so the other column
 * keeps its value. The two record forms, widgetdata.AppWidgetRecord and data.CityEntry, read a
 * null city as 0, and bean turns 0 back into null on save. refresh then asks the widget's provider
 * to draw it again from the stored row.
 */
package app.weather;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * The DAO of the widget table AppWidgetEntity, in the form Room generates it. Every method runs
 * on the caller's thread (WeatherDbHelper.runWithLock moves the work off the main thread).
 */
public final class AppWidgetDao {
    private final RoomDatabase __db;

    public AppWidgetDao(RoomDatabase __db) {
        this.__db = __db;
    }

    public AppChooseCityBean getAppChooseCityBean(int appWidgetId) {
        // Room's check that this blocking call is not made inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = __db.query("SELECT * FROM AppWidgetEntity WHERE appWidgetId = ?", new Object[]{appWidgetId});
        try {
            // No row for this widget gives null, which the callers below treat as no theme and no
            // city chosen.
            if (!_cursor.moveToFirst()) {
                return null;
            }
            // Columns are found by name, so the column order of SELECT * does not matter; a
            // missing column throws.
            final int _idColumn = _cursor.getColumnIndexOrThrow("appWidgetId");
            final int _themeColumn = _cursor.getColumnIndexOrThrow("appWidgetThemeId");
            final int _cityColumn = _cursor.getColumnIndexOrThrow("cityId");
            final AppChooseCityBean _item = new AppChooseCityBean(_cursor.getInt(_idColumn));
            _item.appWidgetThemeId = _cursor.isNull(_themeColumn) ? null : _cursor.getString(_themeColumn);
            // A SQL NULL stays null rather than becoming getInt's 0, so no city is kept apart from
            // a stored id.
            _item.cityId = _cursor.isNull(_cityColumn) ? null : _cursor.getInt(_cityColumn);
            return _item;
        } finally {
            _cursor.close();
        }
    }

    /** Inserts the row, or replaces the one with the same widget id. */
    public void updateAppChooseCityBean(AppChooseCityBean bean) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __db.compileStatement(
                "INSERT OR REPLACE INTO `AppWidgetEntity` (`appWidgetId`,`appWidgetThemeId`,`cityId`) VALUES (?,?,?)");
        _stmt.bindLong(1, bean.appWidgetId);
        // A null field is bound as SQL NULL, so the column is cleared rather than left with an old
        // value.
        if (bean.appWidgetThemeId == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, bean.appWidgetThemeId);
        }
        if (bean.cityId == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindLong(3, bean.cityId);
        }
        // The insert runs in its own transaction, committed only once setTransactionSuccessful is
        // reached.
        __db.beginTransaction();
        try {
            _stmt.executeInsert();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // The statement is closed after the transaction ends, and closeStatement ignores
            // errors from close.
            closeStatement(_stmt);
        }
    }

    public void deleteAppChooseCityBean(int appWidgetId) {
        execute("DELETE FROM AppWidgetEntity WHERE appWidgetId = ?", appWidgetId);
    }

    /** A restored widget gets a new id: its row moves to that id. */
    public void restoreAppChooseCityBean(int oldAppWidgetId, int newAppWidgetId) {
        // UPDATE OR REPLACE drops any row already under the new id, so the moved row takes its
        // place.
        execute("UPDATE OR REPLACE AppWidgetEntity SET appWidgetId = ? WHERE appWidgetId = ?", newAppWidgetId, oldAppWidgetId);
    }

    /** The name of the widget's theme, or null when none was chosen. */
    public String styleOf(int appWidgetId) {
        AppChooseCityBean bean = getAppChooseCityBean(appWidgetId);
        return bean == null ? null : bean.appWidgetThemeId;
    }

    public Integer cityIdOf(int appWidgetId) {
        AppChooseCityBean bean = getAppChooseCityBean(appWidgetId);
        return bean == null ? null : bean.cityId;
    }

    public void setCityId(int appWidgetId, int cityId) {
        // Read-modify-write: an existing theme is kept, while a widget with no row starts with a
        // null theme.
        AppChooseCityBean bean = getAppChooseCityBean(appWidgetId);
        if (bean == null) {
            bean = new AppChooseCityBean(appWidgetId);
        }
        bean.cityId = cityId;
        updateAppChooseCityBean(bean);
    }

    /** Stores the theme a widget shows; its city stays. */
    public void setStyle(int appWidgetId, String themeName) {
        AppChooseCityBean bean = getAppChooseCityBean(appWidgetId);
        if (bean == null) {
            bean = new AppChooseCityBean(appWidgetId);
        }
        bean.appWidgetThemeId = themeName;
        updateAppChooseCityBean(bean);
    }

    public widgetdata.AppWidgetRecord findById(int appWidgetId) {
        AppChooseCityBean bean = getAppChooseCityBean(appWidgetId);
        if (bean == null) {
            return null;
        }
        widgetdata.AppWidgetRecord record = new widgetdata.AppWidgetRecord(appWidgetId);
        record.themeId = bean.appWidgetThemeId;
        // A null city becomes 0 here, and bean maps 0 back to null, so a round trip through save
        // stores NULL again.
        record.selectedValue = bean.cityId == null ? 0 : bean.cityId;
        return record;
    }

    public void save(widgetdata.AppWidgetRecord record) {
        // The whole row is replaced, so the record's theme is written too, even when only the city
        // changed.
        updateAppChooseCityBean(bean(record.appWidgetId, record.themeId, record.selectedValue));
    }

    public data.CityEntry find(int appWidgetId) {
        AppChooseCityBean bean = getAppChooseCityBean(appWidgetId);
        if (bean == null) {
            return null;
        }
        data.CityEntry entry = new data.CityEntry(appWidgetId);
        entry.name = bean.appWidgetThemeId;
        entry.value = bean.cityId == null ? 0 : bean.cityId;
        return entry;
    }

    public void save(data.CityEntry entry) {
        updateAppChooseCityBean(bean(entry.appWidgetId, entry.name, entry.value));
    }

    /** A city id of 0 is no city: the widget shows its first saved city. */
    private static AppChooseCityBean bean(int appWidgetId, String themeName, int cityId) {
        AppChooseCityBean bean = new AppChooseCityBean(appWidgetId);
        bean.appWidgetThemeId = themeName;
        bean.cityId = cityId == 0 ? null : cityId;
        return bean;
    }

    /**
     * Asks the widget's provider to draw it again from its row: the update broadcast that the
     * launcher sends, for this one widget.
     */
    public void refresh(int appWidgetId) {
        android.content.Context context = util.AppHolder.context();
        android.appwidget.AppWidgetProviderInfo info =
                android.appwidget.AppWidgetManager.getInstance(context).getAppWidgetInfo(appWidgetId);
        // No provider info for this id means no widget to update, so nothing is sent.
        if (info == null) {
            return;
        }
        android.content.Intent intent = new android.content.Intent(android.appwidget.AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        // Naming the provider's component sends the update broadcast only to that provider.
        intent.setComponent(info.provider);
        intent.putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{appWidgetId});
        // Only this widget's id is listed, so the provider redraws just this one widget.
        context.sendBroadcast(intent);
    }

    private void execute(String sql, Object... args) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __db.compileStatement(sql);
        for (int i = 0; i < args.length; i++) {
            // Each argument is bound as a long in placeholder order, so every argument must be a
            // Number.
            _stmt.bindLong(i + 1, ((Number) args[i]).longValue());
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            closeStatement(_stmt);
        }
    }

    /**
     * A failure while closing a statement is dropped, so it cannot replace an exception already
     * thrown by the write.
     */
    private static void closeStatement(SupportSQLiteStatement stmt) {
        try {
            stmt.close();
        } catch (Exception ignored) {
        }
    }
}
