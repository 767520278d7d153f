package app.listeners

import app.weather.cards.searchCitiesCoroutine

/**
 * Runs the city searches of the repository.
 */
class ScheduleListener(val kind: Int) {
    /** The cities whose names match the query; null when no source could be asked. */
    suspend fun search(query: String): List<Any>? = searchCitiesCoroutine(query)
}
