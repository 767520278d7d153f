/*
 * Updates one city row's coordinates and name fields through the DAO's pooled prepared statement
 * for city details. invoke stores the DAO in a new instance via create and runs invokeSuspend at
 * once. The statement is bound, executed inside a transaction, and handed back to the pool in
 * every case.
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

public final class UpdateCityDetailsAction extends SuspendLambda implements BiTransformer {
    public final CityLocation cityData;
    public Object result;

    public UpdateCityDetailsAction(CityLocation cityLocation, Continuation continuation) {
        super(2, continuation);
        this.cityData = cityLocation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Results.throwOnFailure(obj);
        CityDao cityDao = (CityDao) this.result;
        CityLocation cityLocation = this.cityData;
        // Only these eight CityLocation fields are bound; its other fields are not passed to the
        // statement.
        int cityId = cityLocation.cityId;
        double latitude = cityLocation.latitude;
        double longitude = cityLocation.longitude;
        String locationName = cityLocation.locationName;
        String cityName = cityLocation.cityName;
        String adminName = cityLocation.adminName;
        String countryName = cityLocation.countryName;
        String countryCode = cityLocation.countryCode;
        RoomDatabase roomDatabase = cityDao.__db;
        roomDatabase.assertNotSuspendingTransaction();
        StatementPool statementPool = cityDao.__preparedStmtOfUpdateCityDetails;
        QueryStatement acquireSqLiteStatement = statementPool.acquireStatement();
        // bindDouble takes the value before the index, while bindString and bindLong take the
        // index first; latitude is parameter 1, longitude 2.
        acquireSqLiteStatement.bindDouble(latitude, 1);
        acquireSqLiteStatement.bindDouble(longitude, 2);
        acquireSqLiteStatement.bindString(3, locationName);
        acquireSqLiteStatement.bindString(4, cityName);
        acquireSqLiteStatement.bindString(5, adminName);
        acquireSqLiteStatement.bindString(6, countryName);
        acquireSqLiteStatement.bindString(7, countryCode);
        // The city id is bound last, at 8, after the five name strings at 3 to 7; the statement's
        // placeholders must follow this order.
        acquireSqLiteStatement.bindLong(8, cityId);
        try {
            roomDatabase.beginTransaction();
            try {
                // If the update throws, setTransactionSuccessful is skipped and endTransaction
                // rolls back.
                acquireSqLiteStatement.executeUpdateDelete();
                roomDatabase.setTransactionSuccessful();
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            // The outer finally returns the statement to the pool even when beginning the
            // transaction or the update fails.
            statementPool.release(acquireSqLiteStatement);
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateCityDetailsAction updateCityDetailsAction = (UpdateCityDetailsAction) create((CityDao) obj, (Continuation) obj2);
        kotlin.Unit unitValue = UnitValue.INSTANCE;
        updateCityDetailsAction.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UpdateCityDetailsAction updateCityDetailsAction = new UpdateCityDetailsAction(this.cityData, continuation);
        updateCityDetailsAction.result = obj;
        return updateCityDetailsAction;
    }
}
