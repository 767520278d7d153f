/*
 * Wraps the holder's weather load as a suspend function; invoking it collects stateFlow combined
 * with the updates of y1_2.f() cast to GeoConstants, suspending while those flows keep emitting.
 */
package app.startup3

import app.forecast.GeoConstants
import app.mainpage.MainPageViewHolder
import com.google.android.gms.internal.measurement.y1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlin.coroutines.Continuation

class WeatherLoadCoroutine(private val holder: MainPageViewHolder, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = holder.loadWeather()
}

private suspend fun MainPageViewHolder.loadWeather() {
    combine(stateFlow, (y1_2.f() as GeoConstants).updates) { state, settings ->
        state to settings
    }.collect { }
}
