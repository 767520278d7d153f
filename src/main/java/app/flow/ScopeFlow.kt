package app.flow

import app.state.LoadingStatus
import com.google.android.gms.internal.measurement.y1_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The repository's city states read as "a city is there" (kind 9): false while the cities load,
 * then whether at least one city is saved.
 */
class ScopeFlow(private val kind: Int, private val source: Flow<*>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { state ->
            collector.emit(state !== LoadingStatus && y1_2.e().countItems() > 0)
        }
    }
}
