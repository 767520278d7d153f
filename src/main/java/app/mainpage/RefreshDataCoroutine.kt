package app.mainpage

import B3.FlowUtils

internal suspend fun ForecastCardBinder.refreshData() {
    // Tag 0 separates this from reloadData (1) and loadWeather (2), which share CardFlowCollector.
    FlowUtils.asCardFlow(com.bumptech.glide.c_2.n(flowHelper))
        .collect(CardFlowCollector(this, 0))
}
