package app.mainpage

import B3.FlowUtils

internal suspend fun ForecastCardBinder.reloadData() {
    // Tag 1; same collector as refreshData, so only the tag differs.
    FlowUtils.asCardFlow(com.bumptech.glide.c_2.k(flowHelper))
        .collect(CardFlowCollector(this, 1))
}
