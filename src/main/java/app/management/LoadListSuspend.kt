package app.management

import app.actions.ActionRunner
import app.forecast.CityWeather
import app.forecast.UpdateCitySortAction
import app.state.StatusValue
import com.google.android.gms.internal.measurement.y1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Keeps the order the user dragged the cards into: each city's sort value becomes its place, the
 * repository's list is sorted again and published, and the order is stored.
 */
class LoadListSuspend(private val list: ArrayList<Any?>, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cities = ArrayList(list.filterIsInstance<CityWeather>())
        if (cities.isEmpty()) return
        val repository = y1_2.e()
        repository.mutex.withLock {
            cities.forEachIndexed { index, city -> city.settings.population = index }
            repository.items.sort()
            repository.citiesFlow.value = StatusValue(repository.copyItems())
        }
        withContext(Dispatchers.IO) { ActionRunner.execute(UpdateCitySortAction(cities, null)) }
    }
}
