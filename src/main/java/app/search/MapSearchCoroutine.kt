/*
 * Looks up the city for coordinates picked on the map; on null it shows the unable-to-find toast
 * and keeps the activity open, otherwise it finishes the activity.
 */
package app.search

import app.location.Coordinates
import util.AppUtils
import com.google.android.gms.internal.measurement.H1_2
import fenvaro.weather.app.weather_12.R
import fenvaro.weather.app.weather_12.fragment.management.MapSearchActivity

internal suspend fun MapSearchActivity.mapSearch(coordinates: Coordinates) {
    val city = H1_2.r(this, getString(2131886557), 0L) { coordinates.searchLocation() }
    if (null == city) {
        AppUtils.showToast(this, R.string.unable_find_city)
    } else {
        finish()
    }
}
