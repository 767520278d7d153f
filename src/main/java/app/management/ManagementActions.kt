package app.management

import androidx.lifecycle.lifecycleScope
import app.forecast.CityWeather
import app.forecast.RemoveCityJob
import app.search.CityManager
import com.google.android.gms.internal.measurement.y1_2
import kotlinx.coroutines.launch

/**
 * What a tap on a city card does (ManagementClickListener).
 */
object ManagementActions {
    @JvmStatic
    fun onCardClick(fragment: ManagementFragment, city: CityWeather, kind: Int) {
        val editing = fragment.editState.g() == true
        when (kind) {
            0 -> if (!editing) {
                CityManager.switchToCity(city, false)
                fragment.mainActivity?.closeManagement()
            }
            else -> if (editing && !city.settings.isLocatedCity) {
                fragment.lifecycleScope.launch { RemoveCityJob(y1_2.e(), city.settings.cityId).run() }
            }
        }
    }
}
