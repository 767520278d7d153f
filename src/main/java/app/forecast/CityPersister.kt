/*
 * Renames the item's stored city in the database to the given name, as a suspending block.
 */
package app.forecast

import app.storage.withDatabase
import kotlinx.coroutines.CoroutineScope

internal class CityPersister(
    private val item: CityWeather,
    private val name: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withDatabase { it.rename(item.city.id, name) }
    }
}
