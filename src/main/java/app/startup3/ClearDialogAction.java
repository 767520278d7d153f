/*
 * Singleton flow collector that expects each emitted value to be a Pair and, when its first
 * element is a non-null CityWeather, switches the city manager to that city before completing with
 * the unit value.
 */
package app.startup3;

import app.forecast.CityWeather;

import kotlin.Pair;
import base.UnitValue;

import kotlin.coroutines.Continuation;

import views.UiActions;

import kotlinx.coroutines.flow.FlowCollector;

public final class ClearDialogAction implements FlowCollector {
    public static final ClearDialogAction INSTANCE = new ClearDialogAction();

    @Override
    public final Object emit(Object obj, Continuation continuationImpl) {
        // A value that is not a Pair, or whose first element is not a CityWeather, fails here or
        // on the next line with ClassCastException.
        Pair resourceHolder = (Pair) obj;
        CityWeather cityWeather = (CityWeather) resourceHolder.getFirst();
        if (cityWeather != null) {
            app.search.CityManager.INSTANCE.switchToCity(cityWeather, false);
        }
        return UnitValue.INSTANCE;
    }
}
