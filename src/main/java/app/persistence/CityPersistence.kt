package app.persistence

import app.actions.ActionRunner
import app.forecast.CityWeather
import app.forecast.InsertCityAction

/**
 * Stores a new city; replace clears any row that has its id first. False when the database
 * refuses it.
 */
suspend fun saveCity(city: CityWeather, replace: Boolean): Boolean {
    return try {
        ActionRunner.execute(InsertCityAction(if (replace) city else null, city, null))
        true
    } catch (e: Exception) {
        false
    }
}
