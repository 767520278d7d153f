package model

import app.weather.cards.CloudCard
import app.weather.cards.GustCard2
import app.weather.cards.HourlyForecast
import app.weather.cards.MetricTile
import app.weather.cards.PrecipCard
import app.weather.cards.SummaryItem
import app.weather.cards.UvCard
import app.weather.cards.VisibilityCard2
import pollutant.Aqi
import pollutant.No2
import pollutant.O3
import pollutant.Pm10
import pollutant.Pm25
import pollutant.So2

/**
 * One hour of the air-quality forecast: its pollutants, its AQI and its level item, in [hours].
 */
class AirQualityHour(@JvmField val forecast: HourlyForecast, @JvmField val hours: List<Any>) {

    companion object {
        /**
         * Reads the air-quality entries of a forecast hour. The hourly parser keeps PM2.5 as a
         * UvCard, PM10 as a VisibilityCard2, SO₂ as a PrecipCard, NO₂ as a GustCard2, O₃ as a
         * CloudCard and the US index level as a SummaryItem; an hour without them has an empty
         * list.
         */
        @JvmStatic
        fun from(forecast: HourlyForecast): AirQualityHour {
            val entries: List<Any?> = forecast.hours
            fun value(type: Class<out MetricTile>): Double? =
                (entries.firstOrNull { type.isInstance(it) } as MetricTile?)?.rawValue
            val pm25 = value(UvCard::class.java)?.let { Pm25(it) }
            val pm10 = value(VisibilityCard2::class.java)?.let { Pm10(it) }
            val hours = ArrayList<Any>()
            Aqi.of(pm25, pm10)?.let { hours.add(it) }
            pm25?.let { hours.add(it) }
            pm10?.let { hours.add(it) }
            value(PrecipCard::class.java)?.let { hours.add(So2(it)) }
            value(CloudCard::class.java)?.let { hours.add(O3(it)) }
            value(GustCard2::class.java)?.let { hours.add(No2(it)) }
            entries.firstOrNull { it is SummaryItem }?.let { hours.add(it) }
            return AirQualityHour(forecast, hours)
        }
    }
}
