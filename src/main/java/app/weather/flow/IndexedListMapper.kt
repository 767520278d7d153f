package app.weather.flow

import kotlinx.coroutines.flow.FlowCollector

// Emits the list element at each collected index, or null when the index is out of range
class IndexedListMapper(
    val downstream: FlowCollector<Any?>,
    val list: List<*>,
    val mode: Int
) : FlowCollector<Int> {

    /**
     * Every collected index is forwarded. Index 3 on a two-element list emits null.
     */
    override suspend fun emit(value: Int) {
        downstream.emit(list.getOrNull(value))
    }
}
