/*
 * Gson model of a daily forecast response, holding a list of days that each nest temperature,
 * feels-like and weather entries.
 */
package fenvaro.weather.lib.data_imp.bean

import com.google.gson.annotations.SerializedName

data class OpenWeather_Daily(
    @SerializedName("list")
    val list: List<_daily>?
) {

    /**
     * Primitive fields read as zero when their key is missing, while temp, feelsLike and weather
     * stay null and need checks.
     */
    data class _daily(
        val clouds: Double,
        val deg: Int,
        val dt: Long,
        @SerializedName("feels_like")
        val feelsLike: FeelsLike?,
        val gust: Double,
        val humidity: Double,
        val pop: Double,
        val pressure: Double,
        val rain: Double,
        val snow: Double,
        val speed: Double,
        val sunrise: Long,
        val sunset: Long,
        val temp: Temp?,
        val weather: List<Weather>?
    )

    data class FeelsLike(
        val day: Double,
        val eve: Double,
        val morn: Double,
        val night: Double
    )

    data class Temp(
        val day: Double,
        val eve: Double,
        val max: Double,
        val min: Double,
        val morn: Double,
        val night: Double
    )

    /**
     * Text fields stay null when they are missing, while id falls back to 0.
     */
    data class Weather(
        val description: String?,
        val icon: String?,
        val id: Int,
        val main: String?
    )
}
