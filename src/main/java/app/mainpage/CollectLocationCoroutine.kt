package app.mainpage

import collectors.SwitchCollector
import options.OptionFlow

class CollectLocationCoroutine(private val owner: SimpleBoxHolder) {
    suspend operator fun invoke() {
        (owner.flow as OptionFlow).collect(SwitchCollector(11, owner))
    }
}
