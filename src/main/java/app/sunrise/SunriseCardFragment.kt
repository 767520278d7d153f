/*
 * Builds the sun and moon card for the city given by the "cityId" argument. It fills in rise and
 * set times, day length, a progress value, moon phase, moonrise and moonset, and a fixed set of
 * phase cards. All the work happens in inflateContent, which suspends once to read the first
 * forecast value for the card colour. setupContent and bindContent do nothing.
 */
package app.sunrise

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import click.ViewClickDispatcher
import app.forecast.CityWeather
import app.startup.BaseWeatherFragment
import app.weather.ext.asFlowWithBuffer
import app.weather.ext.cardBackgroundColor
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.y1_2
import fenvaro.weather.app.weather_12.fragment.data_sunrise.DataSunriseBridgeView
import fenvaro.weather.lib.ui.image_view.OptimizedImageView
import fenvaro.weather.lib.ui.text_view.OptimizedTextView
import kotlinx.coroutines.flow.first

class SunriseCardFragment : BaseWeatherFragment(0) {
    override suspend fun inflateContent(inflater: LayoutInflater, root: ConstraintLayout): View? {
        val cityId = arguments?.getInt("cityId", 0) ?: 0
        // An unknown id yields null, so no card view is produced.
        val city = y1_2.e().findItem(cityId) ?: return null
        val view = inflater.inflate(2131492946, root, false)
        bindHeader(view, getHostActivity().getString(2131886636))
        view.findViewById<View>(2131296426).setOnClickListener(ViewClickDispatcher(3, city))
        // Suspends until the forecast flow emits its first value; only that first value sets the
        // colour.
        val bgColor = city.observeForecast(null).asFlowWithBuffer(1).first().cardBackgroundColor()
        val items = view.findViewById<ViewGroup>(2131296513).children.toList()
        val cards: MutableList<CardView> = ArrayList<CardView>()

        // Only direct CardView children are recoloured; nested cards keep their own background.
        for (item in items) if (item is CardView) cards.add(item)

        for (card in cards) card.setCardBackgroundColor(bgColor)

        val now = System.currentTimeMillis()
        val weather = city.getForecastAt(now)
        // start is read from endTime and end from startTime; every value below uses them under
        // these names.
        val start = weather.endTime
        val end = weather.startTime
        // When isEmpty is true, progress is 0 and both time labels show "--", but the duration
        // text is still computed.
        val started = weather.isEmpty
        // Share of the span between the two times that has already passed
        val progress = (if (started) 0.0f else (now - end).toFloat() / (start - end).toFloat())
        // For example, with end 6 h before now and start 6 h after it, progress is 6/12 = 0.5. The
        // value is not clamped, so a now outside the span gives less than 0 or more than 1.
        view.findViewById<DataSunriseBridgeView>(2131296267).setSch(progress)

        val riseText = view.findViewById<OptimizedTextView>(2131296544)
        val processor = weather.weatherData as CityWeather
        // The sun times use the time zone from the forecast's CityWeather; the moon times below
        // use the city's own settings.
        val timeZone = processor.settings.timeZone
        riseText.setText(if (started) "--" else d_2.m(y1_2.d(), end, timeZone))

        val setText = view.findViewById<OptimizedTextView>(2131296546)
        setText.setText(if (started) "--" else d_2.m(y1_2.d(), start, timeZone))

        val duration = start - end
        // For example, a span of 45,000,000 ms gives 12 hours and 1,800,000 ms left over, which is
        // 30 min, so the text reads "12 h 30 min".
        val hours = duration / 3600000L
        val minutes = (duration - hours * 3600000L) / 60000L
        view.findViewById<OptimizedTextView>(2131296528).setText(hours.toString() + " h " + minutes + " min")

        val daylight = city.getDaylight(now)
        view.findViewById<OptimizedTextView>(2131296537).setText(getHostActivity().getString(daylight.getMoonPhaseNameRes()))
        view.findViewById<OptimizedTextView>(2131296538).setText(getHostActivity().getString(2131886571))

        val moonIcon = view.findViewById<OptimizedImageView>(2131296522)
        val moonPhase = daylight.getMoonPhase()
        // Phase 3, and any value outside 1..8, falls back to the same drawable that sits third in
        // moonIcons.
        val moonRes = when (moonPhase) {
            1 -> 2131231184
            2 -> 2131231187
            4 -> 2131231188
            5 -> 2131231182
            6 -> 2131231186
            7 -> 2131231183
            8 -> 2131231185
            else -> 2131231181
        }
        moonIcon.setImageResource(moonRes)

        val moonRise = view.findViewById<OptimizedTextView>(2131296539)
        val moonriseTime = daylight.getMoonriseTime()
        val cityTz = city.settings.timeZone
        moonRise.setText(d_2.f(y1_2.d(), moonriseTime, cityTz))

        val moonSet = view.findViewById<OptimizedTextView>(2131296531)
        moonSet.setText(d_2.f(y1_2.d(), daylight.getMoonsetTime(), cityTz))

        // These three arrays run in parallel: one index picks the icon, title and description for
        // one phase card.
        val moonIcons = intArrayOf(2131231184, 2131231187, 2131231181, 2131231188, 2131231182, 2131231186, 2131231183, 2131231185)
        val moonTitles = intArrayOf(2131886528, 2131886534, 2131886522, 2131886536, 2131886524, 2131886532, 2131886526, 2131886530)
        val moonDescs = intArrayOf(2131886529, 2131886535, 2131886523, 2131886537, 2131886525, 2131886533, 2131886527, 2131886531)

        val moonCards = view.findViewById<ViewGroup>(2131296512)

        // idx always equals i, so the container must hold at most eight children or the array
        // reads throw.
        var idx = 0
        for (i in 0..<moonCards.childCount) {
            // A null child is turned into an IndexOutOfBoundsException and is not skipped.
            val child = moonCards.getChildAt(i) ?: throw IndexOutOfBoundsException()
            val phaseIcon = child.findViewById<OptimizedImageView>(2131296517)
            phaseIcon.setImageResource(moonIcons[idx])
            val phaseTitle = child.findViewById<OptimizedTextView>(2131296518)
            phaseTitle.setText(getHostActivity().getString(moonTitles[idx]))
            val phaseDesc = child.findViewById<OptimizedTextView>(2131296519)
            phaseDesc.setText(getHostActivity().getString(moonDescs[idx]))
            idx++
        }
        return view
    }

    override fun setupContent(view: View) {
    }

    override fun bindContent(view: View) {
    }
}
