/*
 * Runs the search through H1_2.r with a searching message and 3500L, then updates the activity's
 * flows: null shows a failure toast, an empty list shows not-found and clears the results, and
 * anything else is published.
 */
package app.search

import com.google.android.gms.internal.measurement.H1_2
import fenvaro.weather.app.weather_12.fragment.management.SearchActivity
import util.AppUtils

suspend fun SearchActivity.searchResultsJob(query: String) {
    val response = H1_2.r(
        this,
        getString(fenvaro.weather.app.weather_12.R.string.searching),
        3500L
    ) { searchQueryJob(query) }
    if (response == null) {
        AppUtils.showToast(this, fenvaro.weather.app.weather_12.R.string.failed_to_obtain_list_of_locations)
    } else if (response.isEmpty()) {
        AppUtils.showToast(this, fenvaro.weather.app.weather_12.R.string.not_found)
        resultsFlow.value = arrayListOf<Any>()
        // Because isLoading becomes true while a query is set, showKeyboardJob opens the keyboard
        // again so the user can edit the query.
        isLoading.value = true
    } else {
        resultsFlow.value = response
        showEmptyFlow.value = true
    }
}
