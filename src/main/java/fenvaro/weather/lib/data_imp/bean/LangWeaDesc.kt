/*
 * One localized text entry, where value stays null when its key is absent.
 */
package fenvaro.weather.lib.data_imp.bean

data class LangWeaDesc(
    val value: String?
)
