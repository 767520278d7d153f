/*
 * Refreshes the source at the given index in the item's sources, passing the force flag on, as a
 * suspending block.
 */
package app.forecast

import app.source.refresh
import kotlinx.coroutines.CoroutineScope

internal class ForecastRefresher(
    private val item: CityWeather,
    private val index: Int,
    private val force: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        item.sources.get(index).refresh(force)
        item.city
    }
}
