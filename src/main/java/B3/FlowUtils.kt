package B3

import app.forecast.CityWeather
import app.weather.cards.DailyForecast
import app.weather.ext.asCurrentHourFlow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.transformLatest

/** Flow helpers of the main page's weather card, from the flow of the card's city. */
object FlowUtils {

    /** The hour of the city's forecast that holds now, again whenever the forecast changes. */
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun asCardFlow(source: Flow<Any?>): Flow<Any?> = source.transformLatest { value ->
        emitAll((value as CityWeather).observeForecast(null).asCurrentHourFlow())
    }

    /**
     * The day of the city's forecast that holds now (the first one not yet ended, or the last),
     * again whenever the forecast changes.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun asDayFlow(source: Flow<Any?>): Flow<Any?> = source.transformLatest { value ->
        emitAll((value as CityWeather).getForecastFlow(null).mapNotNull { list ->
            val days = (list as? List<*>)?.filterIsInstance<DailyForecast>() ?: return@mapNotNull null
            val now = System.currentTimeMillis()
            days.firstOrNull { now < it.startTime + it.durationMillis } ?: days.lastOrNull()
        })
    }
}
