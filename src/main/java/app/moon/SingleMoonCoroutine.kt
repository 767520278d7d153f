package app.moon

import U1.CityInfo
import com.google.android.gms.internal.measurement.G1_2

/**
 * Single-instant counterpart of moonPhaseCoroutine, with one lookup, one emit and no stepping.
 */
suspend fun G1_2.singleMoonCoroutine(
    location: CityInfo,
    timeInMillis: Long
) {
    val info = G1_2.b(this, location, timeInMillis)
    A.emit(info)
}
