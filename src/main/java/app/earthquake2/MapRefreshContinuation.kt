/*
 * Suspends while collecting the owner's stateFlow, and hands each emitted value to a DashBinder
 * bound to that owner.
 */
package app.earthquake2

import app.moon.DashBinder

class MapRefreshContinuation(private val owner: CityViewModel) {
    suspend fun run(): Any {
        owner.stateFlow.collect(DashBinder(8, owner))
    }
}
