/*
 * Replaces or adds a city row through a DAO. When an old city is given, its id is cleared first;
 * then a CityEntity is built from the new city's CityLocation and inserted inside a transaction.
 * create copies both cities into a new instance and stores the DAO in result. invokeSuspend runs
 * to the end without suspending.
 */
package app.forecast;

import androidx.room.RoomDatabase;
import B6.BiTransformer;
import L5.CityDao;
import L5.CityEntity;
import app.weather.cards.CityLocation;
import m4.Results;
import p6.UnitValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class InsertCityAction extends SuspendLambda implements BiTransformer {
    public final CityWeather oldCity;
    public Object result;
    public final CityWeather newCity;

    public InsertCityAction(CityWeather cityWeather, CityWeather cityWeather2, Continuation continuation) {
        super(2, continuation);
        this.oldCity = cityWeather;
        this.newCity = cityWeather2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Results.throwOnFailure(obj);
        CityDao cityDao = (CityDao) this.result;
        CityWeather cityWeather = this.oldCity;
        // A null oldCity means a plain add; the clear runs outside the insert's transaction, so
        // clearCity has already run even if the insert later fails.
        if (cityWeather != null) {
            cityDao.clearCity(cityWeather.settings.cityId);
        }
        CityLocation location = this.newCity.settings;
        boolean isLocatedCity = location.isLocatedCity;
        double longitude = location.longitude;
        // The time zone is stored as its ID string.
        String timeZoneId = location.timeZone.getID();
        String locationName = location.locationName;
        String cityName = location.cityName;
        String adminName = location.adminName;
        String countryName = location.countryName;
        String countryCode = location.countryCode;
        int population = location.population;
        double latitude = location.latitude;
        double originLatitude = location.originLatitude;
        int cityId = location.cityId;
        String cityKey = location.cityKey;
        double originLongitude = location.originLongitude;
        String accuCityKey = location.accuCityKey;
        // population goes into the constructor slot that LoadAllCitiesAction fills from the sort
        // column.
        CityEntity cityEntity = new CityEntity(cityId, cityKey, isLocatedCity, latitude, longitude, timeZoneId,
                locationName, cityName, adminName, countryName, countryCode, population, originLatitude,
                originLongitude, accuCityKey);
        RoomDatabase roomDatabase = cityDao.__db;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            cityDao.__insertionAdapterOfCityEntity.insert(cityEntity);
            // If insert throws, success is never marked and endTransaction rolls the insert back.
            roomDatabase.setTransactionSuccessful();
            return UnitValue.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InsertCityAction insertCityAction = (InsertCityAction) create((CityDao) obj, (Continuation) obj2);
        kotlin.Unit unitValue = UnitValue.INSTANCE;
        insertCityAction.invokeSuspend(unitValue);
        // Returns Unit whatever invokeSuspend produced.
        return unitValue;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        InsertCityAction insertCityAction = new InsertCityAction(this.oldCity, this.newCity, continuation);
        insertCityAction.result = obj;
        return insertCityAction;
    }
}
