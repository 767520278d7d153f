package model

import data.GradedValue

/** A reading with its grade (1 to 8 have their own words in the humidity box). */
class GradedValueImpl(
    override val value: Double,
    private val text: String?,
    val grade: Int
) : UnitValue, GradedValue {
    override fun displayText(): String? = text
}
