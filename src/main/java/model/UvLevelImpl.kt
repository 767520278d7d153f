package model

import data.UvLevel

/** The UV risk of an hour: its level (1 low to 5 extreme) and its label. */
class UvLevelImpl(val riskLevel: Int, private val text: String) : UvLevel {
    fun label(): String = text
}
