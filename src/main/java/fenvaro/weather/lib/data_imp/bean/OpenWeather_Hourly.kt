package fenvaro.weather.lib.data_imp.bean

import com.google.gson.annotations.SerializedName

/**
 * OpenWeather's hourly forecast (forecast/hourly): one entry per hour, metric units.
 */
data class OpenWeather_Hourly(
    @SerializedName("list")
    val list: List<_hourly>?
) {

    /**
     * Gson bypasses the constructor, so absent numeric fields read as 0 and absent blocks as null.
     */
    data class _hourly(
        val dt: Long,
        val main: Main?,
        val weather: List<Weather>?,
        val wind: Wind?,
        val clouds: Clouds?,
        val visibility: Double,
        val pop: Double,
        val rain: Volume?,
        val snow: Volume?,
        val sys: Sys?
    ) {
        data class Main(
            val temp: Double,
            val feels_like: Double,
            val pressure: Double,
            val humidity: Int
        )

        data class Weather(
            val id: Int,
            val main: String?,
            val description: String?,
            val icon: String?
        )

        data class Wind(
            val speed: Double,
            val deg: Int,
            val gust: Double
        )

        data class Clouds(
            val all: Int
        )

        /** The day or night part of the hour: "d" or "n". */
        data class Sys(
            val pod: String?
        )
    }

    /** Rain or snow of the past hour, in millimetres. */
    class Volume {
        @SerializedName("1h")
        private val oneHour: Double = 0.0

        fun get_1h(): Double = oneHour
    }
}
