/*
 * Captures OpenWeather_Daily as a Gson TypeToken for use when deserializing.
 */
package app.weather.allinone

import com.google.gson.reflect.TypeToken as a_2
import fenvaro.weather.lib.data_imp.bean.OpenWeather_Daily

class OpenWeatherDailyType : a_2<OpenWeather_Daily>()
