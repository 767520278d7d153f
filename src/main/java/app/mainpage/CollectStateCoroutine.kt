/*
 * Maps the view holder's state flow and passes it through transformLatest, which cancels the
 * running transform block whenever a newer value arrives. The results go to a collector that is
 * given the view holder and the card.
 */
package app.mainpage

import app.flowmap.FlowMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.transformLatest
import app.sync.Transform as LatestTransform
import app.sync.UiUpdateCollector
import kotlin.coroutines.Continuation

class CollectStateCoroutine(
    private val viewModel: MainPageViewHolder,
    private val card: CityPagerFragment,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        FlowMapper(viewModel.stateFlow, 2)
            .transformLatest(LatestTransform(3, null, 5))
            .collect(UiUpdateCollector(viewModel, 9, card))
    }
}
