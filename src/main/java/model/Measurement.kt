package model

/** A value that one hour of the air-quality forecast measures. */
interface Measurement {
    fun getValue(): Double

    fun getValueText(): String
}
