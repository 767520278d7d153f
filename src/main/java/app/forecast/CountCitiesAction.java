/*
 * Counts the rows of CityDataEntity through the CityDao handed to invoke and returns the count
 * boxed as an Integer. invoke builds a fresh instance through create, which stores the DAO in
 * result, then runs invokeSuspend at once; with no suspension point, the query finishes inside
 * that one call.
 */
package app.forecast;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import B6.BiTransformer;
import L5.CityDao;
import m4.Results;
import p6.UnitValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CountCitiesAction extends SuspendLambda implements BiTransformer {
    public Object result;

    public CountCitiesAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Results.throwOnFailure(obj);
        CityDao cityDao = (CityDao) this.result;
        int defaultCount = 0;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT count(cityId) FROM CityDataEntity", 0);
        RoomDatabase database = cityDao.__db;
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query);
        int count;
        try {
            // On an empty result set moveToFirst is false, so the count falls back to 0.
            count = cursor.moveToFirst() ? cursor.getInt(0) : defaultCount;
        } finally {
            // Closing the cursor and returning the query to Room's pool both run even if reading
            // throws.
            cursor.close();
            query.release();
        }
        return new Integer(count);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CountCitiesAction) create((CityDao) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CountCitiesAction countCitiesAction = new CountCitiesAction(2, continuation);
        countCitiesAction.result = obj;
        return countCitiesAction;
    }
}
