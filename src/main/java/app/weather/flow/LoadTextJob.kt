/*
 * Collects holder.iconView as a flow, passing each value to a UiUpdateCollector paired with a
 * DashBinder over the same holder.
 */
package app.weather.flow

import app.moon.DashBinder
import app.preload.holder.ForecastHolder
import app.sync.UiUpdateCollector
import kotlinx.coroutines.flow.Flow as ObservableFlow
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LoadTextJob(private val holder: ForecastHolder, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    // Precondition: iconView must be a Flow, or this cast throws.
    val flow = holder.iconView as ObservableFlow<Any?>
    val binder = DashBinder(2, holder)
    flow.collect(UiUpdateCollector(binder, 6, holder))
}
}
