/*
 * Collects the holder's data flow into a binder built from that same holder.
 */
package app.mainpage

import app.moon.DashBinder as MoonBinder

class BoxObserveCoroutine(private val holder: WeatherBoxHolder2) {

    suspend operator fun invoke() {
        holder.dataFlow.collect(MoonBinder(20, holder))
    }
}
