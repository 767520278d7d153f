package app.mainpage

import app.moon.DashBinder as SwitchCollector
import options.OptionFlow

class CollectLocationCoroutine(private val owner: SimpleBoxHolder) {
    suspend operator fun invoke() {
        (owner.flow as OptionFlow).collect(SwitchCollector(11, owner))
    }
}
