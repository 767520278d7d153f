package app.search

import app.weather.cards.CityLocation
import app.weather.util.toast
import com.google.android.gms.internal.measurement.H1_2
import com.google.android.gms.internal.measurement.y1_2
import fenvaro.weather.app.weather_12.R
import fenvaro.weather.app.weather_12.fragment.management.SearchActivity

private suspend fun SearchActivity.searchToast(loc: CityLocation) {
    isLoading.value = false
    val text = getString(R.string.is_refreshing_text)
    // Here the city switch happens before the activity finishes; null keeps it open.
    val result = H1_2.r(this, text, 3500L) { currentLocation(loc) }
    if (result == null) {
        toast(R.string.unable_find_city)
    } else {
        y1_2.b().switchToCity(result, false)
        finish()
    }
}
