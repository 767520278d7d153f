package app.search

import app.weather.cards.CityRecord
import app.weather.cards.TopCitiesLoader
import fenvaro.weather.app.weather_12.fragment.management.SearchActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
internal suspend fun SearchActivity.searchResult() {
    // Replaces any current results with the stored history, followed by the bundled top cities
    // that are not in it.
    val history = SearchHistory.load()
    val top = withContext(Dispatchers.IO, TopCitiesLoader(2, null) as suspend CoroutineScope.() -> Any?) as List<CityRecord>
    historyFlow.value = history + top.filter { city -> history.none { (it as CityRecord).cityKey == city.cityKey } }
}
