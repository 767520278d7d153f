package app.language

import com.google.gson.reflect.TypeToken
import fenvaro.weather.lib.data_imp.bean.Fenvaro_ProxySettings

/**
 * TypeToken for getting the serialised [Fenvaro_ProxySettings] object.
 */
internal class ProxySettingsToken : TypeToken<Fenvaro_ProxySettings?>()
