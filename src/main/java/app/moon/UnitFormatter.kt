package app.moon

import app.core.AppHelper

/**
 * Unit conversion for the detail cards, as AppHelper does it.
 */
object UnitFormatter {
    /** A pressure in hPa in the unit of the code 801 to 806. */
    fun convertPressure(value: Double, unit: Int): Double = AppHelper.convertPressure(value, unit)

    /** Ends the formatting of a unit code that the settings never hold. */
    fun unsupportedUnit(unit: Int): Nothing = throw IllegalArgumentException("Unit error:$unit")
}
