/*
 * Binds a_2 to WwOnline_CitySearch, so its type stays readable.
 */
package app.weather.cards

import com.google.gson.reflect.TypeToken as a_2
import fenvaro.weather.lib.data_imp.bean.WwOnline_CitySearch

class WwOnlineCitySearchType : a_2<WwOnline_CitySearch>()
