package app.mainpage

import app.moon.DashBinder as SwitchCollector

class CollectTimeUpdatesCoroutine(private val owner: OpenAlertsHolder) {
    suspend operator fun invoke() {
        // No cast here, so any flow type is collected; suspends until it ends.
        owner.flow.collect(SwitchCollector(17, owner))
    }
}
