/*
 * Opens an AirQualityCardsFragment for the host's current city, using its settings id as the
 * cityId argument; nothing is shown while host.activity is null.
 */
package app.mainpage

import app.weather.flow.AirQualityCardsFragment
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

class OpenCitySheetCoroutine(private val box: WeatherBoxHolder, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit = with(box) {
    // Waits for the host's first city.
    val cityId = host.currentCity.first().settings.id
    val f = AirQualityCardsFragment().apply {
        arguments = Bundle().apply {
            putInt("cityId", cityId)
        }
    }
    host.activity?.showFragment(f)
}
}
