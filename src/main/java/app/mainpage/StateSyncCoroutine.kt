package app.mainpage

import flow.MappedFlow
import notification.DataFlowHolder
import app.ui.util.ViewUtils

class StateSyncCoroutine(
    private val viewModel: WeatherDetailHolder,
    private val item: DetailItem
) {

    suspend operator fun invoke() {
        // Collects until stateFlow completes or the launching job is cancelled.
        ViewUtils.createTypeSubstitutor(com.bumptech.glide.c_2.n(MappedFlow(viewModel.stateFlow, 2)))
            .collect(DataFlowHolder(DataFlowHolder(ResultRouter(item, 0), 13), 10))
    }
}
