/*
 * Subclasses Gson's TypeToken so Gson can deserialize AccuWeather_Daily by its captured type.
 */
package app.weather.allinone

import com.google.gson.reflect.TypeToken as a_2
import fenvaro.weather.lib.data_imp.bean.AccuWeather_Daily

class AccuWeatherDailyType : a_2<AccuWeather_Daily>()
