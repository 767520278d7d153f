/*
 * Emits results of G1_2.b for a location through the receiver's flow, with 5 ms between emissions,
 * then emits the end-time result and clears z. Spans under 30 days are stepped every 2 hours in
 * either direction. Longer spans first step forward to a time taken from e_2 near the start. They
 * then jump to a second such time near the end and step toward the end, interpolating moonDistance
 * linearly from the last stepped value to the end value.
 */
package app.moon

import app.city.CityInfo
import android.text.format.DateUtils
import android.text.format.DateUtils.DAY_IN_MILLIS
import com.google.android.gms.internal.measurement.G1_2
import java.util.Calendar
import kotlin.math.absoluteValue
import kotlinx.coroutines.delay
import org.shredzone.commons.suncalc.MoonPhase.Phase as d_2
import m6.e_2

suspend fun G1_2.moonPhaseCoroutine(
    location: CityInfo,
    startTimeInMillis: Long,
    endTimeInMillis: Long
) {
    var t = startTimeInMillis
    var dt = DateUtils.HOUR_IN_MILLIS * 2

    var cur = G1_2.b(this, location, t)
    var last = G1_2.b(this, location, endTimeInMillis)

    val timeZone = location.timeZone

    // Short range: step directly toward the end time
    if ((endTimeInMillis - startTimeInMillis).absoluteValue < DateUtils.DAY_IN_MILLIS * 30) {
        if (t < endTimeInMillis) {
            // The check runs before each step, so the last emitted time can pass the end by up to
            // dt: start 0 and end 5 h emit at 2, 4 and 6 h.
            while (t < endTimeInMillis) {
                t += dt
                val lunarInfo2 = G1_2.b(this, location, t)
                flow.emit(lunarInfo2)
                delay(5)
            }
        } else {
            while (t > endTimeInMillis) {
                t -= dt
                val lunarInfo2 = G1_2.b(this, location, t)
                flow.emit(lunarInfo2)
                delay(5)
            }
        }
    }
    else {
        if (cur.moonAge < 10 && last.moonAge > 14) {
            dt = DateUtils.HOUR_IN_MILLIS * 3
        }

        val timeLimit = Calendar.getInstance().apply {
            this.timeZone = timeZone
            timeInMillis = t
        }.also {
            it[Calendar.MINUTE] = 0
            it[Calendar.SECOND] = 1
        }.run {
            // This is minute 0, second 1 of the start's hour, plus one day less 1 ms.
            val limitMillis = timeInMillis + DAY_IN_MILLIS - 1
            Calendar.getInstance(timeZone).apply { timeInMillis = limitMillis }
        }

        // Next new moon after the limit
        val start = (e_2.a().apply {
            E = d_2.NEW_MOON.angleRad
            f(timeLimit)
        }.h() as e_2).b().time
        while (t < start) {
            t += dt
            cur = G1_2.b(this, location, t)

            flow.emit(cur)
            delay(5)
        }

        // The end's moonAge picks 31 or 15 days before the end.
        val count = if (last.moonAge > 10) 31 else 15
        val stamp = endTimeInMillis - count * DAY_IN_MILLIS

        val timeLimit2 = Calendar.getInstance().apply {
            this.timeZone = timeZone
            timeInMillis = stamp
        }.also {
            it[Calendar.MINUTE] = 0
            it[Calendar.SECOND] = 1
        }.run {
            val limitMillis = timeInMillis + DAY_IN_MILLIS - 1
            Calendar.getInstance(timeZone).apply { timeInMillis = limitMillis }
        }

        val s2 = (e_2.a().apply {
            E = d_2.NEW_MOON.angleRad
            f(timeLimit2)
        }.h() as e_2).b().time
        val dst = endTimeInMillis
        t = s2
        val d1 = cur.moonDistance
        val d2 = last.moonDistance
        val count2 = run {
            // Counts the hours left to the end, with a minimum of 50: 20 days gives 480.
            val dt2 = (dst - t) / (DateUtils.DAY_IN_MILLIS / 24)
            if (dt2 < 50) 50L else dt2
        }
        // Interpolate the distance linearly toward the end value
        val d3 = (d2 - d1) / count2
        for (i in 0 until count2) {
            if (t < dst)
                // t stops advancing at the end, but emission continues for all count2 steps.
                t += dt
            cur = G1_2.b(this, location, t)

            // The last step gives d1 + d3 × count2, which equals d2.
            cur.moonDistance = d1 + d3 * (i + 1)

            flow.emit(cur)
            delay(5)
        }
    }

    flow.emit(last)
    z = false

}
