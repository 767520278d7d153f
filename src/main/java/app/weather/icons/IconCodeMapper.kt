package app.weather.icons

import fenvaro.weather.app.weather_12.R

/**
 * The icon of each of the app's weather codes, 1 (sunny day) to 19 (windy); 0, unknown, has none.
 */
object IconCodeMapper {
    private val icons = intArrayOf(
        R.drawable.empty_image,
        R.drawable.ic_weather_code_01_sunny_day,
        R.drawable.ic_weather_code_02_sunny_night,
        R.drawable.ic_weather_code_03_sunny_cloudy_day,
        R.drawable.ic_weather_code_04_sunny_cloudy_night,
        R.drawable.ic_weather_code_05_partly_cloudy_day,
        R.drawable.ic_weather_code_06_partly_cloudy_night,
        R.drawable.ic_weather_code_07_overcast,
        R.drawable.ic_weather_code_08_drizzly,
        R.drawable.ic_weather_code_09_rainy,
        R.drawable.ic_weather_code_10_heavy_rainy,
        R.drawable.ic_weather_code_11_thundery_rainy,
        R.drawable.ic_weather_code_12_snowy,
        R.drawable.ic_weather_code_13_heavy_snow,
        R.drawable.ic_weather_code_14_thundery_snowy,
        R.drawable.ic_weather_code_15_haily,
        R.drawable.ic_weather_code_16_foggy,
        R.drawable.ic_weather_code_17_hot,
        R.drawable.ic_weather_code_18_cold,
        R.drawable.ic_weather_code_19_windy
    )

    /** The drawable of the code; codes outside 0 to 19 get the unknown one. */
    @JvmStatic
    fun map(code: Int): Int = icons.getOrElse(code) { icons[0] }
}
