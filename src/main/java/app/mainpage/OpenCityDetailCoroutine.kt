package app.mainpage

import Y4.CityWeatherFragment
import android.os.Bundle
import android.view.View
import fenvaro.weather.app.weather_12.MainActivity
import kotlinx.coroutines.flow.first

internal suspend fun CityWeatherCardBinder.openCityDetail(view: View) {
    // first() waits for a single emission, so later city changes are not passed on.
    val cityWeather = flowHelper.first()
    // Nothing is shown when the view's context is not a MainActivity.
    val f = CityWeatherFragment().apply {
        arguments = Bundle().apply {
            putInt("cityId", cityWeather.settings.id)
        }
    }
    (view.context as? MainActivity)?.showFragment(f)
}
