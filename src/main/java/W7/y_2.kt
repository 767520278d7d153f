/*
 * Serves as a suspend lambda that emits into a collector for each argument, with D set by the
 * constructor: either a two-argument transform or a SearchActivity whose flows are relayed.
 */
package W7

import fenvaro.weather.app.weather_12.fragment.management.SearchActivity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class y_2 private constructor(
    @JvmField val D: Int,
    @JvmField val H: Any,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    constructor(transform: suspend (Any?, Any?) -> Any?) : this(0, transform)

    constructor(activity: SearchActivity) : this(1, activity)

    override suspend fun invoke(collector: FlowCollector<Any?>, argument: Any?) {
        when (D) {
        0 -> {
            // Applies the transform to the two latest values and emits the result
            val pair = argument as Array<Any?>
            val result = (H as suspend (Any?, Any?) -> Any?)(pair[0], pair[1])
            collector.emit(result)
        }

        else -> {
            val activity = H as SearchActivity
            val isHistory = argument as Boolean
            // True relays historyFlow and false relays resultsFlow, suspending until the chosen
            // flow completes.
            val flow = if (isHistory) activity.historyFlow else activity.resultsFlow
            collector.emitAll(flow)
        }
    }
    }
}
