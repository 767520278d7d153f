/*
 * Shows a looping weather scene chosen from an hourly forecast. The forecast's weather code, and
 * for most codes its day flag, picks one of the animation type singletons. The animation is loaded
 * from the "lottie/main" folder by that type's file name. The view reloads only when the chosen
 * type changes, and it restarts playback only while the public animating field is true; outside
 * code toggles that field.
 */
package fenvaro.weather.app.weather_12.cos_view

import weather.view.CloudyDayType
import weather.view.CloudyNightType
import weather.view.FogDayType
import weather.view.FogNightType
import weather.view.OvercastDayType
import weather.view.OvercastNightType
import weather.view.RainyDayType
import weather.view.RainyNightType
import weather.view.SnowyDayType
import weather.view.SnowyNightType
import weather.view.SunnyDayType
import weather.view.SunnyNightType
import weather.view.ThunderStormDayType
import weather.view.ThunderStormNightType
import weather.view.WeatherAnimationType
import daynight.isDay
import daynight.weatherCode
import app.weather.cards.HourlyForecast
import listener.AnimListener

import android.content.Context
import android.util.AttributeSet

import fenvaro.weather.lib.ui.image_view.OptimizedLottieImageView

class WeatherAnimView : OptimizedLottieImageView {

    private var currentAnimation: WeatherAnimationType? = null

    @JvmField
    var animating = false

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addAnimatorListener(AnimListener(4, this))
    }

    /**
     * 显示 逐时天气动画
     */
    fun setHourly(hourly: HourlyForecast?) {
        // A null forecast gives a null code and a false day flag, which falls to the else branch
        // (sunny day).
        val code = hourly?.weatherCode
        val isDay = hourly?.isDay() == true
        val target = when (code) {
            // Codes 1 to 6 already encode day or night, so isDay is ignored for them. Codes 17 to
            // 19 reuse the sunny scenes.
            1 -> SunnyDayType.INSTANCE
            2 -> SunnyNightType.INSTANCE
            3, 5 -> CloudyDayType.INSTANCE
            4, 6 -> CloudyNightType.INSTANCE
            7 -> if (isDay) OvercastDayType.INSTANCE else OvercastNightType.INSTANCE
            8, 9, 10 -> if (isDay) RainyDayType.INSTANCE else RainyNightType.INSTANCE
            11 -> if (isDay) ThunderStormDayType.INSTANCE else ThunderStormNightType.INSTANCE
            12, 13, 14, 15 -> if (isDay) SnowyDayType.INSTANCE else SnowyNightType.INSTANCE
            16 -> if (isDay) FogDayType.INSTANCE else FogNightType.INSTANCE
            17, 18, 19 -> if (isDay) SunnyDayType.INSTANCE else SunnyNightType.INSTANCE

            else -> SunnyDayType.INSTANCE
        }
        // Repeated updates for the same weather neither reload nor restart the running animation.
        if (target != currentAnimation) {
            currentAnimation = target
            showAnimation("lottie/main", target.fileName)
            if (animating) {
                // Resets the lower playback bound so the new scene plays from its start.
                setMinProgress(0f)
                playAnimation()
            }

        }
    }

}
