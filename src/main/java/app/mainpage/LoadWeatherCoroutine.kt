package app.mainpage

import kotlinx.coroutines.flow.combine

internal suspend fun ForecastCardBinder.loadWeather() {
    // Emits only after both flows have a value, then pairs each latest state with the latest city.
    combine(viewModel.uiState, flowHelper) { state, city -> state to city }
        .collect(CardFlowCollector(this, 2))
}
