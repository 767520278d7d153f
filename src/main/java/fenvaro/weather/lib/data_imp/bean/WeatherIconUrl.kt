package fenvaro.weather.lib.data_imp.bean

/**
 * A WorldWeatherOnline weather icon link, {"value": "https://..."}; value is null when the key is
 * absent.
 */
data class WeatherIconUrl(
    val value: String?
)
