package com.google.android.gms.internal.ads

import app.forecast.UnitSettings
import com.google.android.gms.internal.measurement.y1_2
import w5.g_2

/**
 * The units wizard's time item (kind 6): checked follows the device's clock (0); unchecked takes
 * the other clock than the device's, 12-hour (102) on a 24-hour device, else 24-hour (101).
 */
class x0_2(val kind: Int, val is24HourFormat: Boolean) : g_2 {

    override suspend fun c(enabled: Boolean) {
        val settings = y1_2.g() as UnitSettings
        val code = if (enabled) 0 else if (is24HourFormat) 102 else 101
        settings.timeFormat.setValue(settings, null, code)
    }
}
