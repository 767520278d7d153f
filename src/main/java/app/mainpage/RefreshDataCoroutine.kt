/*
 * Passes the holder's flowHelper through c_2.n and FlowUtils.asCardFlow, then collects the result
 * into a ForecastTextUpdater with code 0.
 */
package app.mainpage

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import B3.FlowUtils

class RefreshDataCoroutine(private val owner: WeatherCardHolder, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FlowUtils.asCardFlow(com.bumptech.glide.c_2.n(owner.flowHelper))
            .collect(ForecastTextUpdater(owner, 0))
    }
}
