package model

/** A reading: its value in the app's base unit, and the text the boxes show for it. */
interface UnitValue {
    val value: Double

    fun displayText(): String?
}
