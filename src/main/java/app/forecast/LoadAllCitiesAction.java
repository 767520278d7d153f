/*
 * Reads every row of CityDataEntity through the DAO passed to invoke and maps each row to a
 * CityEntity, returning them in an ArrayList. Column indices are looked up by name once before the
 * loop, and each row is then read by index. The cursor and the pooled query are released in a
 * finally block whether or not mapping throws. As with the other actions, invoke runs create and
 * then invokeSuspend at once, with no suspension point between them.
 */
package app.forecast;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import B6.BiTransformer;
import L5.CityDao;
import L5.CityEntity;
import androidx.room.util.CursorUtil;
import m4.Results;
import p6.UnitValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;

public final class LoadAllCitiesAction extends SuspendLambda implements BiTransformer {
    public Object input;

    public LoadAllCitiesAction(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Results.throwOnFailure(obj);
        CityDao cityDao = (CityDao) this.input;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM CityDataEntity", 0);
        RoomDatabase database = cityDao.__db;
        // Room's check that this blocking read is not running inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query);
        ArrayList list;
        try {
            // getColumnIndexOrThrow throws if a column name is absent, so a renamed column must be
            // renamed here too.
            int cityIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cityId");
            int cityKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cityKey");
            int isLocatedCityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isLocatedCity");
            int latitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
            int longitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
            int timeZoneIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timeZoneId");
            int locationNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "locationName");
            int cityNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "cityName");
            int adminNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adminName");
            int countryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countryName");
            int countryCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
            int sortIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sort");
            int originLatitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "originLatitude");
            int originLongitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "originLongitude");
            int accuCityKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accuCityKey");
            // getCount only sizes the list; an empty table yields an empty list, not null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int cityId = cursor.getInt(cityIdIndex);
                String cityKey = cursor.getString(cityKeyIndex);
                // The boolean is stored as an integer, and any nonzero value reads as true: 1
                // gives true, 0 gives false.
                boolean isLocatedCity = cursor.getInt(isLocatedCityIndex) != 0;
                double latitude = cursor.getDouble(latitudeIndex);
                double longitude = cursor.getDouble(longitudeIndex);
                String timeZoneId = cursor.getString(timeZoneIdIndex);
                String locationName = cursor.getString(locationNameIndex);
                String cityName = cursor.getString(cityNameIndex);
                String adminName = cursor.getString(adminNameIndex);
                String countryName = cursor.getString(countryNameIndex);
                String countryCode = cursor.getString(countryCodeIndex);
                // This sort value goes into the constructor slot that InsertCityAction fills with
                // population.
                int sort = cursor.getInt(sortIndex);
                double originLatitude = cursor.getDouble(originLatitudeIndex);
                double originLongitude = cursor.getDouble(originLongitudeIndex);
                // Only accuCityKey is checked for NULL before reading; the other string columns
                // are read directly.
                String accuCityKey = cursor.isNull(accuCityKeyIndex) ? null : cursor.getString(accuCityKeyIndex);
                // Argument order must match the CityEntity constructor, which InsertCityAction
                // calls with the same order.
                list.add(new CityEntity(cityId, cityKey, isLocatedCity, latitude, longitude, timeZoneId, locationName,
                        cityName, adminName, countryName, countryCode, sort, originLatitude, originLongitude,
                        accuCityKey));
            }
        } finally {
            cursor.close();
            query.release();
        }
        return list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadAllCitiesAction) create((CityDao) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadAllCitiesAction loadAllCitiesAction = new LoadAllCitiesAction(2, continuation);
        loadAllCitiesAction.input = obj;
        return loadAllCitiesAction;
    }
}
