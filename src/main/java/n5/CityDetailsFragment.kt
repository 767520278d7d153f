package n5

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.startup.BaseWeatherFragment
import com.google.android.gms.internal.measurement.y1_2
import fenvaro.weather.lib.ui.weather_radar.WeatherRadarView

/**
 * The radar page, opened from the main page's radar card: the city's weather radar over the whole
 * page, with its frame controls. An unknown city shows no page.
 */
class CityDetailsFragment : BaseWeatherFragment(0) {

    override suspend fun inflateContent(inflater: LayoutInflater, parent: ConstraintLayout): View? {
        // Missing arguments fall back to city id 0.
        val cityId = arguments?.getInt("cityId", 0) ?: 0
        val city = y1_2.e().findItem(cityId) ?: return null
        val radar = WeatherRadarView(hostActivity, null)
        radar.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        radar.setControlBtnEnable(true)
        WeatherRadarView.setRadarCenter(radar, city.city.latitude, city.city.longitude)
        return radar
    }

    override fun setupContent(view: View) = Unit

    override fun bindContent(view: View) = Unit
}
