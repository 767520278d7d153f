package app.operators

import app.carousel.CarouselAdapter
import kotlinx.coroutines.flow.FlowCollector
import ui.timemarker.MarkerUpdateJob

/**
 * Collectors that pass each value on changed by kind: 7 takes the position the hour list is
 * scrolled to and tells [downstream] whether the marker holder [target] stands at it; 8 hands
 * each list to the [downstream] carousel adapter, with [target] deciding which items are the same.
 */
class ForwardingCollector(val downstream: Any, val kind: Int, val target: Any) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            7 -> (downstream as FlowCollector<Any?>).emit((value as Number).toInt() == (target as MarkerUpdateJob).h())
            else -> (downstream as CarouselAdapter).submit(value as List<*>, target as (Any?, Any?) -> Any?)
        }
    }
}
