package model

import data.AirQualityLevel

/** The air-quality level of an hour, in words. */
class AirQualityLevelImpl(val description: String) : AirQualityLevel
