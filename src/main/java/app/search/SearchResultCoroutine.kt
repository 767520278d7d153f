package app.search

import fenvaro.weather.app.weather_12.fragment.management.SearchActivity

internal suspend fun SearchActivity.searchResult() {
    // Replaces any current results with the stored history.
    historyFlow.value = SearchHistory.load()
}
