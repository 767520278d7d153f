package app.mainpage

import flow.MappedFlow
import kotlinx.coroutines.flow.transformLatest
import update.LatestTransform
import app.sync.UiUpdateCollector

class CollectStateCoroutine(
    private val viewModel: WeatherDetailHolder,
    private val card: DetailCard
) {

    suspend operator fun invoke() {
        MappedFlow(viewModel.stateFlow, 2)
            .transformLatest(LatestTransform(3, null, 5))
            .collect(UiUpdateCollector(viewModel, 9, card))
    }
}
