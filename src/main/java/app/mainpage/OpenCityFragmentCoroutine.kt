package app.mainpage

import android.os.Bundle
import android.view.View
import fenvaro.weather.app.weather_12.MainActivity
import kotlinx.coroutines.flow.first
import n5.CityDetailsFragment

internal suspend fun EarthquakeCardBinder.openCityFragment(view: View) {
    // first() takes only the current city; the id is fixed when the fragment is built.
    val cityWeather = flowHelper.first()
    // The cast to MainActivity may fail quietly, leaving the fragment unshown.
    val f = CityDetailsFragment().apply {
        arguments = Bundle().apply {
            putInt("cityId", cityWeather.settings.id)
        }
    }
    (view.context as? MainActivity)?.showFragment(f)
}
