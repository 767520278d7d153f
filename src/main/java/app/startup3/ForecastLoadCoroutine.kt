package app.startup3

import app.mainpage.WeatherCardAdapter
import kotlinx.coroutines.flow.combine

private suspend fun WeatherCardAdapter.loadForecast() {
    // combine emits nothing until both flows have emitted once.
    combine(layoutStateFlow, holderStateFlow) { layoutState, holderState ->
        layoutState to holderState
    }.collect {
        /**
         * 对应layoutState变化
         */
        onStatesChanged(it)
    }
}
