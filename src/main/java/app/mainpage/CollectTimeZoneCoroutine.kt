package app.mainpage

import collectors.SwitchCollector

class CollectTimeZoneCoroutine(private val owner: WeatherBoxHolder) {
    suspend operator fun invoke() {
        (owner.flow as CardFlow).collect(SwitchCollector(16, owner))
    }
}
