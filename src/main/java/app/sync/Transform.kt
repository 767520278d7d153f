package app.sync

import app.forecast.CityWeather
import app.loading.ensureSources
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.merge

/**
 * transformLatest bodies of the main page, merged into one class; kind picks the body.
 * 5: a page follows how its city's loads go: each state of a source's monitor is the page's status
 * (1 loading, 2 updating, 3 updated, 4 update failed, 5 no network, 0 hidden).
 * 6: a card follows the flow its page binds to it, dropping the previous one.
 */
class Transform(arity: Int, completion: Continuation<*>?, val kind: Int) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        when (kind) {
            5 -> {
                val city = value as CityWeather
                city.ensureSources()
                collector.emitAll(city.sources.map { it.stateCounter }.merge())
            }
            6 -> collector.emitAll(value as Flow<Any?>)
            else -> throw IllegalStateException("Transform kind $kind")
        }
    }
}
