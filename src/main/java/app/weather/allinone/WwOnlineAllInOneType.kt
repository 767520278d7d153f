/*
 * Captures WwOnline_AllInOne as a Gson TypeToken for use when deserializing.
 */
package app.weather.allinone

import com.google.gson.reflect.TypeToken as a_2
import fenvaro.weather.lib.data_imp.bean.WwOnline_AllInOne

class WwOnlineAllInOneType : a_2<WwOnline_AllInOne>()
