/*
 * Runs a NotifyCityChangedAction for one city through ActionRunner.
 */
package app.forecast

import app.actions.ActionRunner

class ReloadCitiesJob(
    private val city: CityWeather
) {
    suspend fun run() {
        val action = NotifyCityChangedAction(city, null)
        ActionRunner.execute(action)
    }
}
