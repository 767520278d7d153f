/*
 * Builds one insert adapter and five fixed-SQL statement pools on the given database. getAll and
 * count hand this DAO to action objects that run the reads. clearCity and rename share update,
 * which binds an optional string and then the city id, runs the statement inside a transaction and
 * returns it to its pool.
 */
package L5;

import java.util.List;

import A0.StatementPool;
import F0.QueryStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.forecast.CountCitiesAction;
import app.forecast.LoadAllCitiesAction;

/**
 * Access to the saved cities' table, in the form Room gives its DAOs: the database, the insert
 * adapter and the prepared updates that the city actions run, and the queries of the repository.
 */
public final class CityDao {
    /**
     * Database that update checks for a suspending transaction and runs its begin, success and end
     * steps on.
     */
    public final RoomDatabase __db;
    public final EntityInsertionAdapter<CityEntity> __insertionAdapterOfCityEntity;
    public final StatementPool __preparedStmtOfUpdateCityDetails;
    public final StatementPool __preparedStmtOfUpdateLocatedCity;
    public final StatementPool __preparedStmtOfUpdateCitySort;
    public final StatementPool __preparedStmtOfClearCity;
    public final StatementPool __preparedStmtOfRename;

    public CityDao(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfCityEntity = new EntityInsertionAdapter<CityEntity>(database) {
            @Override
            protected String createQuery() {
                // INSERT OR REPLACE replaces a row whose key already exists instead of failing on
                // the conflict; the fifteen placeholders follow the column list in this order.
                return "INSERT OR REPLACE INTO `CityDataEntity` (`cityId`,`cityKey`,`isLocatedCity`,`latitude`,"
                        + "`longitude`,`timeZoneId`,`locationName`,`cityName`,`adminName`,`countryName`,"
                        + "`countryCode`,`sort`,`originLatitude`,`originLongitude`,`accuCityKey`) "
                        + "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, CityEntity entity) {
                // Bind indices match the column order in createQuery: 1 is cityId and 15 is
                // accuCityKey.
                statement.bindLong(1, entity.cityId);
                statement.bindString(2, entity.cityKey);
                // The boolean is stored as the integer 1 or 0.
                statement.bindLong(3, entity.isLocatedCity ? 1 : 0);
                statement.bindDouble(4, entity.latitude);
                statement.bindDouble(5, entity.longitude);
                statement.bindString(6, entity.timeZoneId);
                statement.bindString(7, entity.locationName);
                statement.bindString(8, entity.cityName);
                statement.bindString(9, entity.adminName);
                statement.bindString(10, entity.countryName);
                statement.bindString(11, entity.countryCode);
                statement.bindLong(12, entity.sort);
                statement.bindDouble(13, entity.originLatitude);
                statement.bindDouble(14, entity.originLongitude);
                // accuCityKey is the only column here that is checked for null and bound as SQL
                // NULL; every other string goes straight to bindString.
                if (entity.accuCityKey == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, entity.accuCityKey);
                }
            }
        };
        // Placeholders 1 to 7 take the new values in the listed order, and 8 takes the cityId.
        this.__preparedStmtOfUpdateCityDetails = statement(database, "UPDATE CityDataEntity SET latitude = ?, "
                + "longitude = ?, locationName = ?, cityName = ?, adminName = ?, countryName = ?, countryCode = ? "
                + "WHERE cityId = ?");
        this.__preparedStmtOfUpdateLocatedCity = statement(database,
                "UPDATE CityDataEntity SET accuCityKey = ? WHERE cityId = ?");
        this.__preparedStmtOfUpdateCitySort = statement(database, "UPDATE CityDataEntity SET sort = ? WHERE cityId = ?");
        this.__preparedStmtOfClearCity = statement(database, "DELETE FROM CityDataEntity WHERE cityId = ?");
        this.__preparedStmtOfRename = statement(database,
                "UPDATE CityDataEntity SET locationName = ? WHERE cityId = ?");
    }

    /**
     * Wraps a fixed SQL string in a pool whose createQuery returns it. All five prepared updates
     * are built this way.
     */
    private static StatementPool statement(RoomDatabase database, final String sql) {
        return new StatementPool(database) {
            @Override
            protected String createQuery() {
                return sql;
            }
        };
    }

    /** Every saved city. */
    @SuppressWarnings("unchecked")
    public List<CityEntity> getAll() {
        // The query runs inside LoadAllCitiesAction, which receives this DAO; the result is cast
        // to the entity list without a check.
        return (List<CityEntity>) new LoadAllCitiesAction(2, null).invoke(this, null);
    }

    /** How many cities are saved. */
    public int count() {
        // The action's result is read as a Number and narrowed to int.
        return ((Number) new CountCitiesAction(2, null).invoke(this, null)).intValue();
    }

    /** Deletes the city's row. */
    public void clearCity(int cityId) {
        // A null text makes update bind only the id, at index 1, which fits the single placeholder
        // of the DELETE.
        update(__preparedStmtOfClearCity, null, cityId);
    }

    /** Stores the name that the city is shown under. */
    public void rename(int cityId, String name) {
        // The name is bound at index 1 (locationName) and the id at index 2, matching the SQL's
        // order.
        update(__preparedStmtOfRename, name, cityId);
    }

    /**
     * Binds the text at index 1 when it is non-null, then the id at the next index. For rename the
     * text goes at 1 and the id at 2; for clearCity the id goes at 1. It fits only statements
     * whose placeholders are an optional string followed by the id.
     */
    private void update(StatementPool pool, String text, int cityId) {
        // Room's check that this blocking write is not made from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        QueryStatement statement = pool.acquireStatement();
        int index = 1;
        if (text != null) {
            statement.bindString(index++, text);
        }
        statement.bindLong(index, cityId);
        // The outer finally returns the statement to the pool even if the update or the
        // transaction throws.
        try {
            __db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // The transaction is marked successful only after executeUpdateDelete returns, so
                // an exception makes endTransaction roll it back.
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            pool.release(statement);
        }
    }
}
