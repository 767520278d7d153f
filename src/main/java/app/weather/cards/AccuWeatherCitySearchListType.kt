/*
 * Binds a_2 to List<AccuWeather_CitySearch>, so the list's element type stays readable.
 */
package app.weather.cards

import com.google.gson.reflect.TypeToken as a_2
import fenvaro.weather.lib.data_imp.bean.AccuWeather_CitySearch

class AccuWeatherCitySearchListType : a_2<List<AccuWeather_CitySearch>>()
