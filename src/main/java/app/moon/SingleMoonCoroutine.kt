/*
 * Emits a single result of G1_2.b for the given time through the receiver's flow; z is not
 * touched.
 */
package app.moon

import app.city.CityInfo
import com.google.android.gms.internal.measurement.G1_2

suspend fun G1_2.singleMoonCoroutine(
    location: CityInfo,
    timeInMillis: Long
) {
    val info = G1_2.b(this, location, timeInMillis)
    flow.emit(info)
}
