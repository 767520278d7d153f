package app.mainpage

import android.os.Bundle
import forecast.ForecastFragment
import kotlinx.coroutines.flow.first

class OpenAirQualityCoroutine(private val owner: SimpleBoxHolder) {
    suspend operator fun invoke() {
        // Suspends until currentCity emits, then takes only that value.
        val city = owner.host.currentCity.first()
        val fragment = ForecastFragment().apply {
            arguments = Bundle().apply {
                putInt("cityId", city.settings.cityId)
            }
        }
        // With no activity, the built fragment is dropped and nothing opens.
        owner.host.mainActivity?.openFragment(fragment)
    }
}
