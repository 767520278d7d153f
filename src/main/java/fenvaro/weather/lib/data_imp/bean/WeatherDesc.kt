package fenvaro.weather.lib.data_imp.bean

/**
 * A WorldWeatherOnline weather description, {"value": "..."}; value is null when the key is absent.
 */
data class WeatherDesc(
    val value: String?
)
