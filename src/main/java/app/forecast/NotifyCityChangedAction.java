/*
 * Clears one city through the DAO. invoke makes a new instance via create with the DAO in result;
 * invokeSuspend then calls clearCity with the captured city's id and returns Unit. The city is
 * fixed at construction and copied into every instance create makes, so one action can be invoked
 * repeatedly against different DAOs.
 */
package app.forecast;

import B6.BiTransformer;
import L5.CityDao;
import m4.Results;
import p6.UnitValue;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NotifyCityChangedAction extends SuspendLambda implements BiTransformer {
    public final CityWeather city;
    public Object result;

    public NotifyCityChangedAction(CityWeather cityWeather, Continuation continuation) {
        super(2, continuation);
        this.city = cityWeather;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Results.throwOnFailure(obj);
        ((CityDao) this.result).clearCity(this.city.settings.cityId);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NotifyCityChangedAction notifyCityChangedAction = (NotifyCityChangedAction) create((CityDao) obj, (Continuation) obj2);
        kotlin.Unit unitValue = UnitValue.INSTANCE;
        notifyCityChangedAction.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NotifyCityChangedAction notifyCityChangedAction = new NotifyCityChangedAction(this.city, continuation);
        notifyCityChangedAction.result = obj;
        return notifyCityChangedAction;
    }
}
