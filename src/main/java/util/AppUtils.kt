/*
 * Static entry points for Java callers: the application as App, and a short toast of a string
 * resource.
 */
package util

import android.content.Context
import android.widget.Toast
import app.weather.util.getWeatherApp
import fenvaro.weather.app.weather_12.App

object AppUtils {

    @JvmStatic
    fun getApp(): App = getWeatherApp()

    @JvmStatic
    fun showToast(context: Context, textId: Int) {
        Toast.makeText(context, textId, Toast.LENGTH_SHORT).show()
    }
}
