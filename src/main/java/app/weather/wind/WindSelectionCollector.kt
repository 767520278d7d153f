package app.weather.wind

import C6.u_2
import android.widget.ImageView
import android.widget.TextView
import app.weather.cards.HourlyForecast
import app.weather.cards.PressureCard2 as GustValue
import app.weather.cards.WindSpeedCard as WindValue
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the hour picked on the wind chart in the page's header views: "wind-gust" in
 * [primaryLabel] (as the gust info view is sized for), the wind tile's icon in [iconView], its
 * title in [secondaryLabel] and the hour's time in [tertiaryLabel]. [shownIcon] keeps the icon
 * shown, so an unchanged icon is not set again.
 */
internal class WindSelectionCollector(
    private val primaryLabel: TextView,
    private val owner: WindCardFactory,
    private val shownIcon: u_2,
    private val iconView: ImageView,
    private val secondaryLabel: TextView,
    private val tertiaryLabel: TextView
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Null comes for an index past the list, or -1 before a bar is picked.
        val hour = value as? HourlyForecast ?: return
        if (!owner.isAdded) return
        val wind = hour.hours.firstOrNull { it is WindValue } as WindValue?
        val gust = hour.hours.firstOrNull { it is GustValue } as GustValue?
        var text = ""
        if (wind != null) text = "" + wind.valueText
        if (gust != null) text = text + "-" + gust.valueText
        primaryLabel.text = text
        val icon = wind?.iconRes ?: 0
        if (icon != shownIcon.z) {
            shownIcon.z = icon
            if (icon != 0) iconView.setImageResource(icon)
        }
        secondaryLabel.text = wind?.title ?: ""
        tertiaryLabel.text = hour.timeLabel
    }
}
