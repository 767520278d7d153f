/*
 * Captures List<AccuWeather_Hourly> as a Gson TypeToken, keeping the element type for
 * deserialization.
 */
package app.weather.allinone

import com.google.gson.reflect.TypeToken as a_2
import fenvaro.weather.lib.data_imp.bean.AccuWeather_Hourly

class AccuWeatherHourlyType : a_2<List<AccuWeather_Hourly>>()
