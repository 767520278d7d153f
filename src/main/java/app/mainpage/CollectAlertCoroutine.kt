package app.mainpage

import collectors.SwitchCollector

class CollectAlertCoroutine(private val owner: WeatherBoxHolder) {
    suspend operator fun invoke() {
        (owner.flow as CardFlow).collect(SwitchCollector(19, owner))
    }
}
