/*
 * Sets the key of one city row through the DAO's pooled located-city statement, binding the
 * captured key and the city's id. invoke runs create and then invokeSuspend immediately. create
 * copies the city and key into a new instance and stores the DAO in result.
 */
package app.forecast;

import androidx.room.RoomDatabase;
import A0.StatementPool;
import B6.BiTransformer;
import F0.QueryStatement;
import L5.CityDao;
import m4.Results;
import p6.UnitValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UpdateLocatedCityAction extends SuspendLambda implements BiTransformer {
    public final CityWeather city;
    public final String cityKey;
    public Object result;

    public UpdateLocatedCityAction(CityWeather cityWeather, String cityKey, Continuation continuation) {
        super(2, continuation);
        this.city = cityWeather;
        this.cityKey = cityKey;
    }

    @Override
    public final Object invokeSuspend(Object attrs) {
        Results.throwOnFailure(attrs);
        CityDao cityDao = (CityDao) this.result;
        int cityId = city.settings.cityId;
        RoomDatabase database = cityDao.__db;
        database.assertNotSuspendingTransaction();
        StatementPool dao = cityDao.__preparedStmtOfUpdateLocatedCity;
        QueryStatement locale = dao.acquireStatement();
        String cityKey = this.cityKey;
        // A null key is accepted and bound as SQL NULL at parameter 1 instead of a string.
        if (cityKey == null)
            locale.bindNull(1);
        else
            locale.bindString(1, cityKey);
        // The city id is parameter 2.
        locale.bindLong(2, cityId);
        try {
            database.beginTransaction();
            try {
                // If executeUpdateDelete throws, success is not marked, endTransaction rolls back,
                // and the outer finally still releases the statement.
                locale.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            dao.release(locale);
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateLocatedCityAction updateLocatedCityAction = (UpdateLocatedCityAction) create((CityDao) obj, (Continuation) obj2);
        kotlin.Unit unitValue = UnitValue.INSTANCE;
        updateLocatedCityAction.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UpdateLocatedCityAction updateLocatedCityAction = new UpdateLocatedCityAction(city, cityKey, continuation);
        updateLocatedCityAction.result = obj;
        return updateLocatedCityAction;
    }
}
