/*
 * Resolves a picked city and, only on success, records it in search history, switches to it and
 * closes the screen; on null it shows a toast and the screen stays open.
 */
package app.search

import app.weather.cards.CityRecord
import util.AppUtils
import com.google.android.gms.internal.measurement.H1_2
import fenvaro.weather.app.weather_12.R
import fenvaro.weather.app.weather_12.fragment.management.SearchActivity

internal suspend fun SearchActivity.searchToast(loc: CityRecord) {
    isLoading.value = false
    val text = getString(R.string.is_refreshing_text)
    val result = H1_2.r(this, text, 3500L) { currentLocation(loc) }
    if (result == null) {
        AppUtils.showToast(this, R.string.unable_find_city)
    } else {
        SearchHistory.add(loc)
        CityManager.switchToCity(result, false)
        finish()
    }
}
