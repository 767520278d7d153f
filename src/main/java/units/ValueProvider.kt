/*
 * Turns the unit settings into display strings. An instance, called as a zero-argument function,
 * reads the current code of the setting picked by kind from the object y1_2.g() returns, cast to
 * UnitSettings, and passes it to unitName. codes lists what each setting can be set to. Each
 * setting owns one hundreds block: 3xx temperature, 4xx speed, 5xx precipitation, 6xx distance,
 * 7xx altitude, 8xx pressure.
 */
package units

import app.forecast.UnitSettings
import com.google.android.gms.internal.measurement.y1_2

/**
 * The shown name of the unit chosen in one unit setting: 3 altitude, 4 pressure, 5 precipitation,
 * 6 wind speed, 7 temperature, 8 visibility.
 */
class ValueProvider(val kind: Int) : () -> CharSequence {

    override fun invoke(): CharSequence {
        val settings = y1_2.g() as UnitSettings
        // Any kind other than 3 to 7, 8 included, falls to the distance unit.
        return unitName(when (kind) {
            3 -> settings.getAltitudeUnit2()
            4 -> settings.getPressureUnit2()
            5 -> settings.getPrecipitationFallUnit2()
            6 -> settings.getSpeedUnit2()
            7 -> settings.getTempUnit2()
            else -> settings.getDistanceUnit2()
        })
    }

    companion object {
        /** The unit codes each setting offers, in the order they are listed. */
        @JvmStatic
        fun codes(kind: Int): IntArray = when (kind) {
            3 -> intArrayOf(701, 702)
            4 -> intArrayOf(801, 802, 803, 804, 805, 806)
            5 -> intArrayOf(501, 502, 503)
            6 -> intArrayOf(401, 402, 403, 404)
            7 -> intArrayOf(301, 302)
            else -> intArrayOf(601, 602, 603)
        }

        @JvmStatic
        fun unitName(code: Int): String = when (code) {
            301 -> "\u2103"
            302 -> "\u2109"
            401 -> "km/h"
            402 -> "m/s"
            403 -> "mph"
            404 -> "kt"
            501 -> "mm"
            502 -> "inch"
            503 -> "cm"
            601 -> "km"
            602 -> "mi"
            603 -> "nl"
            701 -> "m"
            702 -> "ft"
            801 -> "kPa"
            802 -> "hPa/mBar"
            803 -> "Bar"
            804 -> "mmHg"
            805 -> "inHg"
            806 -> "atm"
            else -> ""
        }
    }
}
