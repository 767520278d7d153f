/*
 * Formats the value a date or time format settings row shows. A pattern is picked from the unit
 * setting's code and applied to the row's start time and zone, or to now in the device's zone for
 * any other row.
 */
package resolver

import android.text.format.DateFormat
import app.forecast.UnitSettings
import app.settings.TitleValueRow
import com.google.android.gms.internal.measurement.y1_2
import fenvaro.weather.lib.base.cos_view.settings.unit_settings.DateFormatSettingsItemView
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The date (key 10) or time (key 11) setting's value: the row's moment of construction written in
 * the chosen format.
 */
class CityKeyResolver(val key: Int, val row: TitleValueRow) : () -> CharSequence {

    override fun invoke(): CharSequence {
        val settings = y1_2.g() as UnitSettings
        val dateRow = row as? DateFormatSettingsItemView
        val time = dateRow?.startTime ?: System.currentTimeMillis()
        val zone = dateRow?.timeZone ?: TimeZone.getDefault()
        // Key 10 takes the date pattern; every other key, not only 11, takes a time pattern.
        val pattern = if (key == 10) datePattern(settings.getDateFormat2()) else timePattern(settings.getTimeFormat2(), row)
        return SimpleDateFormat(pattern, Locale.getDefault()).apply { timeZone = zone }.format(time)
    }

    companion object {
        /**
         * Code 202 puts the day first, as 31/12; any other code puts the month first, as 12/31.
         */
        @JvmStatic
        fun datePattern(code: Int): String = if (code == 202) "dd/MM" else "MM/dd"

        /** 0 follows the device, 101 is 24-hour and 102 is 12-hour time. */
        @JvmStatic
        fun timePattern(code: Int, row: TitleValueRow): String {
            val is24Hour = if (code == 0) DateFormat.is24HourFormat(row.context) else code != 102
            return if (is24Hour) "HH:mm" else "hh:mm a"
        }
    }
}
