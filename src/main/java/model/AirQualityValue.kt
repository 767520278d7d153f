package model

/** The air-quality index of an hour (the box's gauge runs to 400). */
class AirQualityValue(val value: Double)
