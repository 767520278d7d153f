package app.management

import kotlinx.coroutines.CoroutineScope

/**
 * Follows edit mode on one card: the delete icon shows while editing, except on the located city.
 */
class CollectCountSuspend(private val holder: WeatherViewHolder, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.host.editState.collect(CardUpdater(holder, 2))
    }
}
