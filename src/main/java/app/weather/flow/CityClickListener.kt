package app.weather.flow

import android.os.Bundle
import android.view.View
import app.pages.HourlyFragment
import fenvaro.weather.app.weather_12.MainActivity

/**
 * The "more" row of a detail page: opens the city's hourly forecast over the page. The kind names
 * the page it was tapped on (0 air quality, 1 humidity, 2 precipitation, 3 pressure,
 * 6 visibility, 7 wind) and goes along as the "kind" argument.
 */
class CityClickListener(val cityId: Int, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Outside MainActivity there is no page stack to open it on.
        val activity = view.context as? MainActivity ?: return
        activity.openFragment(HourlyFragment().apply {
            arguments = Bundle().apply {
                putInt("cityId", cityId)
                putInt("kind", kind)
            }
        })
    }
}
