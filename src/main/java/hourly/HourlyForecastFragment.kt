package hourly

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.startup.BaseWeatherFragment
import app.weather.cards.UvIndexCard
import app.weather.ext.asFlowWithBuffer
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.y1_2
import kotlinx.coroutines.flow.toList

/**
 * The UV index page, opened from the main page's UV box: the UV index of each of the city's next
 * 24 hours. An unknown city or an empty forecast shows no page.
 */
class HourlyForecastFragment : BaseWeatherFragment(0) {

    override suspend fun inflateContent(inflater: LayoutInflater, parent: ConstraintLayout): View? {
        // Missing arguments fall back to city id 0.
        val cityId = arguments?.getInt("cityId", 0) ?: 0
        val city = y1_2.e().findItem(cityId) ?: return null
        // toList suspends until the hours flow completes: the first hourly list, at most 24 hours.
        val hours = city.observeForecast(null).asFlowWithBuffer(24).toList()
        if (hours.isEmpty()) return null
        val context = inflater.context
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val title = hours[0].hours.filterIsInstance<UvIndexCard>().firstOrNull()?.description ?: "UV"
        list.addView(row(context, title, "", 20f))
        for (hour in hours) {
            val uv = hour.hours.filterIsInstance<UvIndexCard>().firstOrNull()
            // An hour without a UV reading shows "--".
            list.addView(row(context, d_2.m(y1_2.d(), hour.startTime, hour.weatherData.city.timeZone), uv?.valueText ?: "--", 15f))
        }
        return ScrollView(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            addView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    override fun setupContent(view: View) = Unit

    override fun bindContent(view: View) = Unit

    /** One line: the label on the left and the value on the right. */
    private fun row(context: Context, label: String, value: String, size: Float): View {
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            setPadding(padding, padding / 2, padding, padding / 2)
            addView(TextView(context).apply {
                text = label
                setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(TextView(context).apply {
                text = value
                setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
            })
        }
    }
}
