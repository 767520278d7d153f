/*
 * Binds a_2 to a single AccuWeather_CitySearch, so its type stays readable.
 */
package app.weather.cards

import com.google.gson.reflect.TypeToken as a_2
import fenvaro.weather.lib.data_imp.bean.AccuWeather_CitySearch

class AccuWeatherCitySearchType : a_2<AccuWeather_CitySearch>()
