package app.mainpage

import app.moon.DashBinder as SwitchCollector
import flows.SourceFlow

class CollectCityUpdatesCoroutine(private val owner: SimpleBoxHolder) {
    suspend operator fun invoke() {
        (owner.flow as SourceFlow).collect(SwitchCollector(10, owner))
    }
}
