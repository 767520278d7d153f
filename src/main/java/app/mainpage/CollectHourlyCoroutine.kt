package app.mainpage

import app.moon.DashBinder as SwitchCollector
import flows.SourceFlow

class CollectHourlyCoroutine(private val owner: WeatherBoxHolder) {
    suspend operator fun invoke() {
        (owner.flow as SourceFlow).collect(SwitchCollector(18, owner))
    }
}
