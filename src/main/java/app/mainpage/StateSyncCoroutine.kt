/*
 * Collects the view holder's mapped state flow into nested DataFlowHolder collectors that wrap a
 * StateCollector for the adapter. distinctUntilChanged drops each value equal to the one before
 * it.
 */
package app.mainpage

import app.flowmap.FlowMapper as MappedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import notification.DataFlowHolder
import kotlin.coroutines.Continuation

class StateSyncCoroutine(
    private val viewModel: MainPageViewHolder,
    private val item: WeatherCardAdapter,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (com.bumptech.glide.c_2.n(MappedFlow(viewModel.stateFlow, 2)) as Flow<Any?>).distinctUntilChanged()
            .collect(DataFlowHolder(DataFlowHolder(StateCollector(item, 0), 13), 10))
    }
}
