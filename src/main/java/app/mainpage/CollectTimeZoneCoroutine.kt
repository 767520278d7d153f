package app.mainpage

import app.moon.DashBinder as SwitchCollector

class CollectTimeZoneCoroutine(private val owner: WeatherBoxHolder) {
    suspend operator fun invoke() {
        (owner.flow as CardFlow).collect(SwitchCollector(16, owner))
    }
}
