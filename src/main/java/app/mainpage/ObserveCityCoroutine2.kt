package app.mainpage

import app.moon.DashBinder as SwitchCollector
import flows.SourceFlow

class ObserveCityCoroutine2(private val owner: WeatherBoxHolder) {
    /**
     * Throws ClassCastException unless the flow is a SourceFlow; otherwise suspends until the flow
     * ends.
     */
    suspend operator fun invoke() {
        (owner.flow as SourceFlow).collect(SwitchCollector(9, owner))
    }
}
