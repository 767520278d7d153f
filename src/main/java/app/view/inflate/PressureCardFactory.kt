/*
 * Builds the pressure detail card for one city. It finds the city by the id in the fragment
 * arguments, collects its forecast, and inflates the card layout. It then fills the card from the
 * first forecast entry: background tint, the first WindChillTile's title, value and unit, the dash
 * gauge and the click target. It returns null when the city or forecast is missing.
 */
package app.view.inflate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import app.weather.ext.asFlowWithBuffer
import app.weather.ext.cardBackgroundColor
import app.moon.UnitFormatter as AppConfig
import app.forecast.UnitSettings
import app.startup.BaseWeatherFragment
import app.weather.cards.WindChillTile
import app.weather.flow.CityClickListener
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.y1_2
import fenvaro.weather.app.weather_12.R
import fenvaro.weather.app.weather_12.fragment.data_pressure.DataPressureDashView
import fenvaro.weather.lib.ui.text_view.OptimizedTextView
import kotlinx.coroutines.flow.toList

class PressureCardFactory : BaseWeatherFragment(0) {

    override suspend fun inflateContent(inflater: LayoutInflater, parent: ConstraintLayout): View? {
        // Missing arguments or a missing key both give id 0.
        val cityId = arguments?.getInt("cityId", 0) ?: 0
        (y1_2.e().findItem(cityId))?.let {
            // toList suspends until the flow completes and keeps every emitted forecast.
            val forecast = it.observeForecast(null).asFlowWithBuffer().toList()
            if (forecast.isNotEmpty()) {
                val view = inflater.inflate(R.layout.detail_card_pressure__card, parent, false)
                bindHeader(view, getString(R.string.pressure))
                val background = forecast[0].cardBackgroundColor()
                // Only direct children of the content group are tinted; CardViews nested deeper
                // keep their colour.
                view.findViewById<ViewGroup>(R.id.content).children.toList().filterIsInstance<CardView>()
                    .forEach {
                        it.setCardBackgroundColor(background)
                    }
                val chill = forecast[0].hours.filterIsInstance<WindChillTile>().firstOrNull()
                // With no WindChillTile the gauge shows 101.325, and the condition, value and unit
                // texts stay empty.
                val pressure = chill?.adjustedValue ?: 101.325
                view.findViewById<OptimizedTextView>(R.id.condition).text = chill?.title ?: ""
                view.findViewById<View>(R.id.container).setOnClickListener(CityClickListener(cityId,3))
                view.findViewById<DataPressureDashView>(R.id.dash).setPressure(pressure)
                view.findViewById<OptimizedTextView>(R.id.value).text = chill?.let {
                    d_2.i(y1_2.d(), it.value, false)
                } ?: ""
                view.findViewById<OptimizedTextView>(R.id.unit).text =
                    chill?.let {
                        y1_2.d()
                        // Codes 801 to 806 map to fixed labels; any other code is handed to
                        // AppConfig.unsupportedUnit.
                        when (val unit = (y1_2.g() as UnitSettings).pressureUnit2) {
                            801 -> "kPa"
                            802 -> "hPa/mBar"
                            803 -> "Bar"
                            804 -> "mmHg"
                            805 -> "inHg"
                            806 -> "atm"
                            else -> AppConfig.unsupportedUnit(unit)
                        }
                    } ?: ""
                return view
            }
        }
        // Reached when no city matches the id or its forecast is empty.
        return null
    }

    /**
     * Left empty; all binding happens in inflateContent.
     */
    override fun setupContent(view: View) {

    }

    override fun bindContent(view: View) {

    }
}
