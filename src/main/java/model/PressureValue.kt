package model

import app.forecast.UnitSettings
import app.moon.UnitFormatter
import com.google.android.gms.internal.measurement.y1_2

/** A pressure reading, kept in hPa. */
class PressureValue(val rawValue: Double) {
    /** The reading in the pressure unit set now (codes 801 to 806). */
    fun displayValue(): Double =
        UnitFormatter.convertPressure(rawValue, (y1_2.g() as UnitSettings).pressureUnit2)
}
