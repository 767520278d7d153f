package notification

import app.forecast.CityWeather
import app.ui.util.ViewUtils
import app.weather.cards.HourlyForecast
import kotlinx.coroutines.flow.FlowCollector

/**
 * The mapping steps of a main page's card colour, each passing its result on to [downstream]:
 * kind 10 takes a page's city to the first hour of its forecast (null before it loads), kind 13
 * takes an hour to the card colour of its weather.
 */
class DataFlowHolder(val downstream: FlowCollector<Any?>, val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            10 -> downstream.emit((value as CityWeather).current())
            else -> downstream.emit(ViewUtils.cardBackgroundColor(value as HourlyForecast?))
        }
    }
}
