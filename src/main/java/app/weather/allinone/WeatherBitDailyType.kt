/*
 * Captures WeatherBit_Daily as a Gson TypeToken for use when deserializing.
 */
package app.weather.allinone

import com.google.gson.reflect.TypeToken as a_2
import fenvaro.weather.lib.data_imp.bean.WeatherBit_Daily

class WeatherBitDailyType : a_2<WeatherBit_Daily>()
