/*
 * Passes the holder's flowHelper through c_2.k and FlowUtils.asDayFlow, then collects the result
 * into a ForecastTextUpdater with code 1.
 */
package app.mainpage

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import B3.FlowUtils

class ReloadDataCoroutine(private val owner: WeatherCardHolder, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        FlowUtils.asDayFlow(com.bumptech.glide.c_2.k(owner.flowHelper))
            .collect(ForecastTextUpdater(owner, 1))
    }
}
