/*
 * Loads two MergedForecastSource instances and exposes both results as one Pair. mergeAsync starts
 * both before awaiting either, and the non-short-circuit and waits on both. The Pair is stored
 * even when one load fails, and isReady needs both sources ready.
 */
package app.weather.allinone

import app.storage.BaseFlow

class ConjunctionFlow(val first: MergedForecastSource,val second: MergedForecastSource) : BaseFlow() {
    var result: Pair<ArrayList<*>?, ArrayList<*>?>? = null

    override fun getMerged(): Any? = result

    override fun isReady(): Boolean = first.isReady() && second.isReady()

    override suspend fun mergeAsync(async: Boolean): Boolean = run{
            val d1 = first.startAsync(async)
            val d2 = second.startAsync(async)
            val result = d1.await() and d2.await()
            this.result = Pair(first.result, second.result)
            result
        }
}
