package model

import data.VisibilityData

/** A visibility reading in kilometres with its grade (0 very poor to 4 very good). */
class VisibilityDataImpl(
    override val value: Double,
    private val text: String?,
    val grade: Int
) : UnitValue, VisibilityData {
    override fun displayText(): String? = text
}
