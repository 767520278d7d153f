/*
 * Waits for host.currentCity's first city, then opens a RulerFragment whose arguments carry that
 * city's id under "cityId".
 */
package app.mainpage

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation
import app.ruler.DataVisibilityPage as RulerFragment

class OpenSettingsCoroutine(private val owner: WeatherBoxHolder, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val city = owner.host.currentCity.first()
        val fragment = RulerFragment().apply {
            arguments = Bundle().apply {
                putInt("cityId", city.settings.cityId)
            }
        }
        // When mainActivity is null the fragment is never shown; an empty currentCity flow ends
        // the coroutine with NoSuchElementException from first().
        owner.host.mainActivity?.openFragment(fragment)
    }
}
