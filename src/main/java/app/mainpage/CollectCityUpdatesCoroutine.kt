/*
 * A suspend block that can be passed straight to launch; it collects SimpleBoxHolder.flow into a
 * SwitchCollector made from 10 and the holder.
 */
package app.mainpage

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.moon.DashBinder as SwitchCollector

class CollectCityUpdatesCoroutine(private val owner: SimpleBoxHolder, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.flow.collect(SwitchCollector(10, owner))
    }
}
