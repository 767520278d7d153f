package app.mainpage

import Z4.OpenWeatherHourlyNcContinuation
import android.os.Bundle
import kotlinx.coroutines.flow.first

internal suspend fun OpenWeatherSection.openCitySheet() {
    // first() reads one city, so the id is fixed at call time.
    val cityId = host.flowHelper.first().settings.id
    val f = OpenWeatherHourlyNcContinuation().apply {
        arguments = Bundle().apply {
            putInt("cityId", cityId)
        }
    }
    // A null activity means the sheet is never shown.
    host.activity?.showFragment(f)
}
