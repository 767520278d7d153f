package app.weather.cards

import com.google.gson.reflect.TypeToken as a_2
import fenvaro.weather.lib.data_imp.bean.Fenvaro_TopCity

/**
 * Binds a_2 to List<Fenvaro_TopCity>; the subclass keeps the type argument readable.
 */
class TopCityListType : a_2<List<Fenvaro_TopCity>>()
