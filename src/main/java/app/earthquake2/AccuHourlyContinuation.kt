package app.earthquake2

import androidx.fragment.app.Fragment
import app.earthquake.EarthquakeData
import java.text.DateFormat
import java.util.Date

/**
 * The texts of the quake list's rows: the quake's magnitude, its place and its local time. The
 * mode is how many lines a row gives the place before it ends it with an ellipsis.
 */
class AccuHourlyContinuation(val fragment: Fragment) {
    private var placeLines = 1
    val mode: Int get() = placeLines

    fun setMode(lines: Int) {
        placeLines = lines
    }

    fun magnitudeText(quake: EarthquakeData): String = quake.magnitudeLabel

    fun placeText(quake: EarthquakeData): String = quake.title

    /** For example "12/16/26, 4:42 PM" in the device's locale and time zone. */
    fun timeText(quake: EarthquakeData): String =
        DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(quake.time))

    fun levelText(quake: EarthquakeData): String = fragment.requireContext().getString(quake.labelRes)
}
