/*
 * Opens an EarthquakeFragment for the holder's current city with its settings id under cityId; the
 * safe cast skips showing it when the view's context is not a MainActivity.
 */
package app.mainpage

import android.os.Bundle
import android.view.View
import fenvaro.weather.app.weather_12.MainActivity
import app.earthquake2.EarthquakeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

class OpenForecastCoroutine(private val holder: MapRadarHolder, private val view: View, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = with(holder) {
    // Suspends until the first city arrives.
    val cityWeather = currentCity.first()
    val f = EarthquakeFragment().apply {
        arguments = Bundle().apply {
            putInt("cityId", cityWeather.settings.id)
        }
    }
    (view.context as? MainActivity)?.showFragment(f)
}
}
