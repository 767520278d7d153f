package data

/** An hour item naming the air-quality level (model.AirQualityLevelImpl). */
interface AirQualityLevel
