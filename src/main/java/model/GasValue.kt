package model

/** The gas reading of an hour, µg/m³ (the box's gauge runs to 3200). */
class GasValue(val value: Double)
