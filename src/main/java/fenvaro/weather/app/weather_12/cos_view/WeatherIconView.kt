/*
 * Intercepts setImageResource so that the nineteen weather-code drawable ids are shown as Lottie
 * animations from "lottie/weather", each file named after its drawable. Any other id takes the
 * normal ImageView path, so callers keep passing plain drawable ids.
 */
package fenvaro.weather.app.weather_12.cos_view

import android.content.Context
import android.util.AttributeSet

import fenvaro.weather.app.weather_12.R
import fenvaro.weather.lib.ui.image_view.OptimizedLottieImageView

class WeatherIconView : OptimizedLottieImageView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun setImageResource(resId: Int) {
        // A weather drawable added without an entry here is shown as its static image, not
        // animated.
        val fileName = when (resId) {
            R.drawable.ic_weather_code_01_sunny_day -> "ic_weather_code_01_sunny_day.json"
            R.drawable.ic_weather_code_02_sunny_night -> "ic_weather_code_02_sunny_night.json"
            R.drawable.ic_weather_code_03_sunny_cloudy_day -> "ic_weather_code_03_sunny_cloudy_day.json"
            R.drawable.ic_weather_code_04_sunny_cloudy_night -> "ic_weather_code_04_sunny_cloudy_night.json"
            R.drawable.ic_weather_code_05_partly_cloudy_day -> "ic_weather_code_05_partly_cloudy_day.json"
            R.drawable.ic_weather_code_06_partly_cloudy_night -> "ic_weather_code_06_partly_cloudy_night.json"
            R.drawable.ic_weather_code_07_overcast -> "ic_weather_code_07_overcast.json"
            R.drawable.ic_weather_code_08_drizzly -> "ic_weather_code_08_drizzly.json"
            R.drawable.ic_weather_code_09_rainy -> "ic_weather_code_09_rainy.json"
            R.drawable.ic_weather_code_10_heavy_rainy -> "ic_weather_code_10_heavy_rainy.json"
            R.drawable.ic_weather_code_11_thundery_rainy -> "ic_weather_code_11_thundery_rainy.json"
            R.drawable.ic_weather_code_12_snowy -> "ic_weather_code_12_snowy.json"
            R.drawable.ic_weather_code_13_heavy_snow -> "ic_weather_code_13_heavy_snow.json"
            R.drawable.ic_weather_code_14_thundery_snowy -> "ic_weather_code_14_thundery_snowy.json"
            R.drawable.ic_weather_code_15_haily -> "ic_weather_code_15_haily.json"
            R.drawable.ic_weather_code_16_foggy -> "ic_weather_code_16_foggy.json"
            R.drawable.ic_weather_code_17_hot -> "ic_weather_code_17_hot.json"
            R.drawable.ic_weather_code_18_cold -> "ic_weather_code_18_cold.json"
            R.drawable.ic_weather_code_19_windy -> "ic_weather_code_19_windy.json"
            else -> null
        }
        if (fileName != null) {
            // The original resource id travels with the file as targetId.
            showAnimation("lottie/weather", fileName, targetId = resId)
        } else {
            super.setImageResource(resId)
        }
    }

}
