package fenvaro.weather.app.weather_12.cos_view

import android.content.Context
import android.util.AttributeSet

/**
 * The visibility box's distances over the coming hours, in the unit the user chose.
 */
class MainBoxVisibilityDashView(context: Context, attrs: AttributeSet?) : MainBoxBarsView(context, attrs) {

    fun setDataList(distances: List<Float>) = updateValues(distances)
}
