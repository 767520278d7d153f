/*
 * Waits for the host's first emitted city and builds a WindCardFactory fragment that carries that
 * city's settings id as "cityId". It then shows the fragment through the host's main activity.
 */
package app.mainpage

import android.os.Bundle
import fenvaro.weather.app.weather_12.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import app.weather.wind.WindCardFactory

class CityOpenCoroutine(private val holder: WeatherBoxHolder2, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val city = holder.host.cityFlow.first()
        val cityId = city.settings.id
        val fragment = WindCardFactory()
        val args = Bundle()
        args.putInt("cityId", cityId)
        fragment.setArguments(args)

        val activity: MainActivity? = holder.host.mainActivity
        // If no activity is attached, the fragment is built but never shown.
        if (activity != null) {
            MainActivity.showFragment(activity, fragment, 14)
        }
    }
}
