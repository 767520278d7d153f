/*
 * Runs an InsertCityAction for the old and new city through ActionRunner.
 */
package app.forecast

import app.actions.ActionRunner

class RefreshCityJob(
    private val oldCity: CityWeather?,
    private val newCity: CityWeather
) {
    suspend fun run() {
        val action = InsertCityAction(oldCity, newCity, null)
        ActionRunner.execute(action)
    }
}
