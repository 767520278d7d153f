package app.startup3

import app.mainpage.WeatherCardAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlin.coroutines.Continuation

/** The job the adapter starts in its owner's scope: loadForecast for as long as that scope lives. */
class ForecastLoadCoroutine(private val adapter: WeatherCardAdapter, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = adapter.loadForecast()
}

private suspend fun WeatherCardAdapter.loadForecast() {
    // combine emits nothing until both flows have emitted once.
    combine(layoutFlow, holderFlow) { layoutState, holderState ->
        layoutState to holderState
    }.collect {
        /**
         * 对应layoutState变化
         */
        onStatesChanged(it)
    }
}
