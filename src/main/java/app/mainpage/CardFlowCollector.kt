package app.mainpage

import app.forecast.CityWeather
import app.weather.cards.DailyForecast
import app.weather.cards.HourlyForecast
import kotlinx.coroutines.flow.FlowCollector

/**
 * The weather card's collectors; kind picks the views: 0 the current hour (temperature,
 * condition, feels-like and the animation), 1 today's low and high, 2 whether the animation runs,
 * which it does only while the card's city is the selected one.
 */
class CardFlowCollector(private val owner: WeatherCardHolder, private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val hour = (value as CityWeather).current() as HourlyForecast?
                owner.temperatureView.text = hour?.icon?.valueText ?: "--"
                owner.conditionView.text = hour?.summary ?: ""
                owner.feelsLikeView.text = hour?.detail?.valueText ?: "--"
                owner.animView.setHourly(hour)
            }

            1 -> {
                val day = (value as CityWeather).daily()?.firstOrNull() as DailyForecast?
                owner.lowView.text = day?.morningPart?.formattedValue ?: "--"
                owner.highView.text = day?.eveningPart?.formattedValue ?: "--"
            }

            else -> {
                val (selectedId, city) = value as Pair<*, *>
                val selected = (city as CityWeather).settings.cityId == selectedId
                val anim = owner.animView
                anim.animating = selected
                if (selected) anim.playAnimation() else anim.pauseAnimation()
            }
        }
    }
}
