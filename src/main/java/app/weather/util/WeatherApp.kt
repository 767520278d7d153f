@file:JvmName("WeatherApp")

package app.weather.util

import app.core.AppHelper
import fenvaro.weather.app.weather_12.App

/** The running application, as App.initLibraries stored it. */
fun getWeatherApp(): App = AppHelper.app as App
