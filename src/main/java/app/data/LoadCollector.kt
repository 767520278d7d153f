package app.data

import app.carousel.CarouselAdapter
import app.forecast.CityWeather
import app.state.StatusValue
import kotlinx.coroutines.flow.FlowCollector

/**
 * Puts each list of saved cities into the management list.
 */
class LoadCollector(private val adapter: CarouselAdapter) : FlowCollector<List<CityWeather>> {
    override suspend fun emit(value: List<CityWeather>) {
        CarouselAdapter.submitAll(adapter, value)
    }

    companion object {
        /** The cities of a state of the repository's list; null while it is still loading. */
        @JvmStatic
        fun citiesOf(state: Any?): List<CityWeather>? = when (state) {
            is StatusValue -> state.cities
            is List<*> -> state.filterIsInstance<CityWeather>()
            else -> null
        }
    }
}
