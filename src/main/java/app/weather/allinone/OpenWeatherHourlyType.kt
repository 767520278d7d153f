/*
 * Captures OpenWeather_Hourly as a Gson TypeToken for use when deserializing.
 */
package app.weather.allinone

import com.google.gson.reflect.TypeToken as a_2
import fenvaro.weather.lib.data_imp.bean.OpenWeather_Hourly

class OpenWeatherHourlyType : a_2<OpenWeather_Hourly>()
