package app.weather.render

import C6.u_2
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.weather.cards.HourlyForecast
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the hour picked on the precipitation chart in the page's header: the hour's weather icon
 * in [iconView], its temperature in [tempView] and its summary in [summaryView]. [shownIcon]
 * keeps the icon shown, so an unchanged icon is not set again.
 */
class ObserverFactory(
    val tempView: TextView,
    val summaryView: TextView,
    val owner: Fragment,
    val shownIcon: u_2,
    val iconView: ImageView
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Null comes for a position past the hours, or before the page is attached.
        val hour = value as? HourlyForecast ?: return
        if (!owner.isAdded) return
        // HourlyForecast keeps the hour's icon in meanTemp and its temperature tile in icon.
        val icon = hour.meanTemp
        if (icon != shownIcon.z) {
            shownIcon.z = icon
            if (icon != 0) iconView.setImageResource(icon)
        }
        tempView.text = hour.icon?.valueText ?: ""
        summaryView.text = hour.summary ?: ""
    }
}
