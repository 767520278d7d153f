package app.search

import com.google.android.gms.internal.measurement.y1_2
import fenvaro.weather.app.weather_12.fragment.management.SearchActivity

private suspend fun SearchActivity.searchResult() {
    // Replaces any current results with the stored history.
    resultsFlow.value = y1_2.e().history.load()
}
