/*
 * Opens a CityWeatherFragment for the holder's current city, with that city's settings id as the
 * cityId argument; nothing is shown when the view's context is not a MainActivity.
 */
package app.mainpage

import app.preload.holder.CityWeatherFragment
import android.os.Bundle
import android.view.View
import fenvaro.weather.app.weather_12.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

class OpenCityDetailCoroutine(private val holder: CardsHolder, private val view: View, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = with(holder) {
    // Suspends until currentCity emits; first() throws if the flow completes without a value.
    val cityWeather = currentCity.first()
    val f = CityWeatherFragment().apply {
        arguments = Bundle().apply {
            putInt("cityId", cityWeather.settings.id)
        }
    }
    (view.context as? MainActivity)?.showFragment(f)
}
}
