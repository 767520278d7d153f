package fenvaro.weather.app.weather_12.cos_view

import android.content.Context
import android.util.AttributeSet

/**
 * The precipitation box's hourly amounts, in the unit the user chose.
 */
class MainBoxPrecipitationDashView(context: Context, attrs: AttributeSet?) : MainBoxBarsView(context, attrs) {

    fun setHourlyList(amounts: List<Float>) = updateValues(amounts)
}
