/*
 * Writes a sort value for each city in the captured list, binding each city's population and id
 * into the DAO's pooled sort-update statement. Each city gets its own acquisition, transaction and
 * release, so a failure partway through leaves the earlier cities' updates committed. An empty
 * list runs no statement and still returns Unit.
 */
package app.forecast;

import androidx.room.RoomDatabase;
import A0.StatementPool;
import B6.BiTransformer;
import F0.QueryStatement;
import L5.CityDao;
import app.weather.cards.CityLocation;
import m4.Results;
import p6.UnitValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;

public final class UpdateCitySortAction extends SuspendLambda implements BiTransformer {
    public final ArrayList cities;
    public Object result;

    public UpdateCitySortAction(ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.cities = arrayList;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Results.throwOnFailure(obj);
        CityDao cityDao = (CityDao) this.result;
        for (CityWeather cityWeather : (ArrayList<CityWeather>) this.cities) {
            CityLocation cityLocation = cityWeather.settings;
            int cityId = cityLocation.cityId;
            int population = cityLocation.population;
            RoomDatabase roomDatabase = cityDao.__db;
            roomDatabase.assertNotSuspendingTransaction();
            StatementPool statementPool = cityDao.__preparedStmtOfUpdateCitySort;
            QueryStatement acquireSqLiteStatement = statementPool.acquireStatement();
            // Population is parameter 1 and the id parameter 2; a city with id 7 and population
            // 5000 binds 5000 then 7.
            acquireSqLiteStatement.bindLong(1, population);
            acquireSqLiteStatement.bindLong(2, cityId);
            try {
                roomDatabase.beginTransaction();
                try {
                    acquireSqLiteStatement.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                }
            } finally {
                // Released on each pass, so the pool has the statement back before the next city
                // acquires it.
                statementPool.release(acquireSqLiteStatement);
            }
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateCitySortAction updateCitySortAction = (UpdateCitySortAction) create((CityDao) obj, (Continuation) obj2);
        kotlin.Unit unitValue = UnitValue.INSTANCE;
        updateCitySortAction.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UpdateCitySortAction updateCitySortAction = new UpdateCitySortAction(this.cities, continuation);
        updateCitySortAction.result = obj;
        return updateCitySortAction;
    }
}
