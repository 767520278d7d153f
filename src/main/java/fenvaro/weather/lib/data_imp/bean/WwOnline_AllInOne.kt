/*
 * Describes the shape of a weather JSON response so that Gson can read it into one object tree
 * rooted at WwOnline_AllInOne. Data holds the top-level sections. The current condition, nearest
 * area, request and time zone sections each arrive as lists. The weather section holds dated
 * entries, each with an hourly list that repeats most current-condition fields. Measurements are
 * kept as nullable Strings, so callers parse numbers themselves and must handle any section that
 * is missing.
 */
package fenvaro.weather.lib.data_imp.bean

import com.google.gson.annotations.SerializedName

data class WwOnline_AllInOne(
    val data: Data?
) {
    /**
     * Each section is nullable, and Gson leaves an absent key as null rather than an empty list,
     * so callers check before indexing, for example current_condition?.firstOrNull().
     */
    data class Data(
        val alerts: Alerts?,
        val current_condition: List<CurrentCondition>?,
        val nearest_area: List<NearestArea>?,
        val request: List<Request>?,
        val time_zone: List<TimeZone>?,
        val weather: List<Weather>?
    )

    /**
     * Alert fields stay as raw text, effective and expires included, so any time comparison needs
     * parsing first.
     */
    data class Alerts(
        val alert: List<Alert>?
    )

    data class Alert(
        val areas: String?,
        val category: String?,
        val certainty: String?,
        val desc: String?,
        val effective: String?,
        val event: String?,
        val expires: String?,
        val headline: String?,
        val instruction: String?,
        val msgtype: String?,
        val note: String?,
        val severity: String?,
        val urgency: String?
    )

    /**
     * Readings come in paired units where the JSON supplies both, such as temp_C with temp_F and
     * precipMM with precipInches. The class also extends BaseLangValue.
     */
    data class CurrentCondition(
        val FeelsLikeC: String?,
        val FeelsLikeF: String?,
        val air_quality: AirQuality?,
        val cloudcover: String?,
        val humidity: String?,
        val observation_time: String?,
        val precipInches: String?,
        val precipMM: String?,
        val pressure: String?,
        val pressureInches: String?,
        val temp_C: String?,
        val temp_F: String?,
        val uvIndex: String?,
        val visibility: String?,
        val visibilityMiles: String?,
        val weatherCode: String?,
        val weatherDesc: List<WeatherDesc>?,
        val weatherIconUrl: List<WeatherIconUrl>?,
        val winddir16Point: String?,
        val winddirDegree: String?,
        val windspeedKmph: String?,
        val windspeedMiles: String?
    ):BaseLangValue()


    /**
     * Names arrive as lists of single-value objects, so the area name is read as
     * areaName?.firstOrNull()?.value.
     */
    data class NearestArea(
        val areaName: List<AreaName>?,
        val country: List<Country>?,
        val latitude: String?,
        val longitude: String?,
        val population: String?,
        val region: List<Region>?,
        val weatherUrl: List<WeatherUrl>?
    )

    data class Request(
        val query: String?,
        val type: String?
    )

    /**
     * zone is the only property in this file declared non-null.
     */
    data class TimeZone(
        val localtime: String?,
        val utcOffset: String?,
        val zone: String
    )

    /**
     * The temperature fields are strings, and comparing them as text puts "9" after "10", so
     * convert them with toIntOrNull before comparing.
     */
    data class Weather(
        val air_quality: AirQuality?,
        val astronomy: List<Astronomy>?,
        val avgtempC: String?,
        val avgtempF: String?,
        val date: String?,
        val hourly: List<Hourly>?,
        val maxtempC: String?,
        val maxtempF: String?,
        val mintempC: String?,
        val mintempF: String?,
        val sunHour: String?,
        val totalSnow_cm: String?,
        val uvIndex: String?
    )

    data class AreaName(
        val value: String?
    )

    data class Country(
        val value: String?
    )

    data class Region(
        val value: String?
    )

    data class WeatherUrl(
        val value: String?
    )

    /**
     * The JSON key us-epa-index contains hyphens, which a Kotlin property name cannot hold, hence
     * the explicit mapping to index_us.
     */
    data class AirQuality(
        val co: String?,
        val no2: String?,
        val o3: String?,
        val pm10: String?,
        val pm2_5: String?,
        val so2: String?,
        @SerializedName("us-epa-index")
        val index_us: String?
    )

    data class Astronomy(
        val moon_illumination: String?,
        val moon_phase: String?,
        val moonrise: String?,
        val moonset: String?,
        val sunrise: String?,
        val sunset: String?
    )

    /**
     * Hourly shares many names with CurrentCondition but spells temperature as tempC and tempF,
     * without the underscore. Code reading both classes must use each class's own names.
     */
    data class Hourly(
        val DewPointC: String?,
        val DewPointF: String?,
        val FeelsLikeC: String?,
        val FeelsLikeF: String?,
        val HeatIndexC: String?,
        val HeatIndexF: String?,
        val WindChillC: String?,
        val WindChillF: String?,
        val WindGustKmph: String?,
        val WindGustMiles: String?,
        val air_quality: AirQuality?,
        val chanceoffog: String?,
        val chanceoffrost: String?,
        val chanceofhightemp: String?,
        val chanceofovercast: String?,
        val chanceofrain: String?,
        val chanceofremdry: String?,
        val chanceofsnow: String?,
        val chanceofsunshine: String?,
        val chanceofthunder: String?,
        val chanceofwindy: String?,
        val cloudcover: String?,
        val diffRad: String?,
        val humidity: String?,
        val precipInches: String?,
        val precipMM: String?,
        val pressure: String?,
        val pressureInches: String?,
        val shortRad: String?,
        val tempC: String?,
        val tempF: String?,
        val time: String?,
        val uvIndex: String?,
        val visibility: String?,
        val visibilityMiles: String?,
        val weatherCode: String?,
        val weatherDesc: List<WeatherDesc>?,
        val weatherIconUrl: List<WeatherIconUrl>?,
        val winddir16Point: String?,
        val winddirDegree: String?,
        val windspeedKmph: String?,
        val windspeedMiles: String?
    ):BaseLangValue()
}
