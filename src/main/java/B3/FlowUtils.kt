package B3

import app.forecast.CityWeather
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/** Flow helpers of the main page's weather card. */
object FlowUtils {

    /**
     * The card's city, emitted again whenever its forecast changes, so the card reads the city's
     * current hour and day afresh; another city replaces the previous one.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun asCardFlow(source: Flow<Any?>): Flow<Any?> = source.transformLatest { value ->
        val city = value as CityWeather
        emitAll(city.observeForecast(null).map { city })
    }
}
