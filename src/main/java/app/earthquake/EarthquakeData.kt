/*
 * Holds one earthquake and works out its display values once, when it is built: a magnitude label,
 * a significance flag, an ARGB color, a circle radius in meters and a string resource for the
 * severity name. Equality and hashing use only id.
 */
package app.earthquake

import androidx.annotation.StringRes
import fenvaro.weather.lib.R
import java.util.Locale
import kotlin.math.pow

class EarthquakeData(
    val id: String,
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val title: String,
    place: String,
    val depth: Double,
    val magnitude: Double,
    magnitudeType: String,
    val time: Long
) {
    /**
     * Locale.US keeps a decimal point on any device locale; magnitude 4.567 with type "mb" gives
     * "4.57mb".
     */
    @JvmField val magnitudeLabel: String = String.format(Locale.US, "%.2f%s", magnitude, magnitudeType)
    /**
     * Quakes at this threshold or above also start the second color band, so significant and
     * yellow never coincide.
     */
    val significant: Boolean = magnitude >= 4.5
    val color: Int = when {
        magnitude < 4.5 -> 0xFFFFFF00.toInt()
        magnitude < 5.7 -> 0xFFFF8431.toInt()
        else -> 0xFFFF3333.toInt()
    }
    /**
     * The radius triples with each magnitude unit: magnitude 2.0 gives (10 + 9) * 1000 = 19000 m.
     */
    val radius: Double = (10.0 + 3.0.pow(magnitude)) * 1000.0
    @StringRes val labelRes: Int = when {
        magnitude < 1.0 -> R.string.earthquake_none
        magnitude < 2.0 -> R.string.earthquake_very_minor
        magnitude < 3.0 -> R.string.earthquake_minor
        magnitude < 4.0 -> R.string.earthquake_light
        magnitude < 5.0 -> R.string.earthquake_moderate
        magnitude < 5.5 -> R.string.earthquake_significant
        magnitude < 6.0 -> R.string.earthquake_strong
        magnitude < 6.5 -> R.string.earthquake_major
        else -> R.string.earthquake_great
    }

    /**
     * Quakes with the same id are equal even when other fields differ, so sets and dedup keep one
     * per id.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as EarthquakeData
        return id == other.id
    }

    override fun hashCode(): Int = id.hashCode()
}
