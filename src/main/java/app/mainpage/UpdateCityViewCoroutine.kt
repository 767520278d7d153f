/*
 * Waits for the host's first current city, then opens the moon page for the given view with that
 * city.
 */
package app.mainpage

import android.view.View
import click.openMoonPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

class UpdateCityViewCoroutine(private val box: WeatherBoxHolder, private val view: View, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = with(box) {
    val cityWeather = host.currentCity.first()
    openMoonPage(view, cityWeather)
}
}
