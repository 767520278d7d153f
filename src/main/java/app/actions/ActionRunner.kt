package app.actions

import L5.CityDao
import app.storage.withDatabase

/**
 * Runs a city action, a suspending block over the city DAO, against the database.
 */
object ActionRunner {
    @Suppress("UNCHECKED_CAST")
    suspend fun execute(action: Any): Any? = withDatabase(action as suspend (CityDao) -> Any?)
}
