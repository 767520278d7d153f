package app.mainpage

import android.os.Bundle
import app.ruler.DataVisibilityPage
import kotlinx.coroutines.flow.first

class OpenAlertsCoroutine(private val owner: OpenAlertsHolder) {
    suspend operator fun invoke() {
        // Suspends until currentCity emits, then takes only that value.
        val city = owner.host.currentCity.first()
        val fragment = DataVisibilityPage().apply {
            arguments = Bundle().apply {
                putInt("cityId", city.settings.cityId)
            }
        }
        // With no activity, the built fragment is dropped and nothing opens.
        owner.host.mainActivity?.openFragment(fragment)
    }
}
