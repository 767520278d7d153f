package com.google.android.gms.internal.measurement

import app.astro.MoonCalculator
import app.city.CityInfo
import app.moon.moonPhaseCoroutine
import app.moon.singleMoonCoroutine
import app.moon2.MoonDetailInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * App code under a library-looking name. Kind 2 is the moon screen's loader: it works out the
 * lunar info for the screen's place at one time, or steps from one time to another, and emits
 * each result on [flow]; [z] is set while such a time-lapse runs. Made with no kind, the ads
 * start-up keeps its state in z, A and B.
 */
class G1_2 @JvmOverloads constructor(@JvmField val kind: Int = 0) {
    @JvmField var z: Boolean = false
    @JvmField var A: Any? = null
    @JvmField var B: Any? = null

    /** The lunar info to show; the last one is kept for a collector that comes later. */
    val flow: MutableSharedFlow<Any?> = MutableSharedFlow(1)
    private var job: Job? = null

    /** Shows the moon at one time, in place of any load still running. */
    fun load(scope: CoroutineScope, city: CityInfo, time: Long) {
        job?.cancel()
        z = false
        job = scope.launch { singleMoonCoroutine(city, time) }
    }

    /** Steps the moon from one time to another, emitting each step; z is set until it ends. */
    fun load(scope: CoroutineScope, city: CityInfo, fromTime: Long, toTime: Long) {
        job?.cancel()
        z = true
        var launched: Job? = null
        launched = scope.launch {
            try {
                moonPhaseCoroutine(city, fromTime, toTime)
            } finally {
                // A load that a newer one replaced leaves the flag to the newer one.
                if (job === launched) z = false
            }
        }
        job = launched
    }

    companion object {
        /** The lunar info for the place at the time. */
        @JvmStatic
        fun b(loader: G1_2, city: CityInfo, time: Long): MoonDetailInfo =
            MoonCalculator.compute(city.latitude, city.longitude, time, city.timeZone)
    }
}
