package app.humidity

import C6.u_2
import android.widget.ImageView
import android.widget.TextView
import app.weather.cards.AirQualityCard
import app.weather.cards.HourlyForecast
import app.weather.cards.MetricTile
import kotlinx.coroutines.flow.FlowCollector
import tiles.ForecastEntry

/**
 * Shows the hour picked on a detail chart in the page's header views: the hour's tile icon in
 * [iconView], its title in [summaryView], its value in [minView] and the hour's time in
 * [maxView]. Kind 3 (the visibility page) reads the hour's AirQualityCard; the other kinds read
 * its first value tile, as the humidity page does.
 */
class HumidityBinder(
    val summaryView: TextView,
    val accumulator: u_2,
    val iconView: ImageView,
    val minView: TextView,
    val maxView: TextView,
    val kind: Int = 1
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Null comes for an index past the list, or -1 before anything is picked.
        val hour = value as? HourlyForecast ?: return
        val tile = (if (kind == 3) hour.hours.firstOrNull { it is AirQualityCard }
                    else hour.hours.firstOrNull { it is MetricTile }) as? ForecastEntry
        val icon = tile?.iconRes ?: 0
        // accumulator keeps the icon shown, so an unchanged icon is not set again.
        if (icon != accumulator.z) {
            accumulator.z = icon
            if (icon != 0) iconView.setImageResource(icon)
        }
        summaryView.text = tile?.title ?: ""
        minView.text = tile?.valueText ?: ""
        maxView.text = hour.timeLabel
    }
}
