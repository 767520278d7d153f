/*
 * Suspends for the first value of host.currentCity, then opens a WeatherDetailFragment with that
 * city's settings id passed as the "cityId" argument.
 */
package app.mainpage

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import app.view.inflate.PressureCardFactory as WeatherDetailFragment

class OpenWeatherDetailCoroutine(private val owner: WeatherBoxHolder, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val city = owner.host.currentCity.first()
        val fragment = WeatherDetailFragment().apply {
            arguments = Bundle().apply {
                putInt("cityId", city.settings.cityId)
            }
        }
        // Opening is skipped when mainActivity is null; should currentCity complete without a
        // value, first() throws NoSuchElementException and no fragment is built.
        owner.host.mainActivity?.openFragment(fragment)
    }
}
