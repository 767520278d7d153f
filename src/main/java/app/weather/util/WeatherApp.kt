@file:JvmName("WeatherApp")

package app.weather.util

import common.Globals
import fenvaro.weather.app.weather_12.App

/** The running application, as App.initLibraries stored it. */
fun getWeatherApp(): App = Globals.application as App
