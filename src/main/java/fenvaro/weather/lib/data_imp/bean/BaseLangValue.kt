/*
 * Gson base type that reads a localized description list from whichever language key the JSON has.
 */
package fenvaro.weather.lib.data_imp.bean

import com.google.gson.annotations.SerializedName

open class BaseLangValue {
    /**
     * The field: target places the annotation on the backing field that Gson reads, and when
     * several listed keys appear, the last one parsed wins.
     */
    @field:SerializedName(
        value = "lang_ja",
        alternate = ["lang_ar", "lang_bn", "lang_cs", "lang_da", "lang_nl", "lang_fi", "lang_fr", "lang_de", "lang_el", "lang_hi", "lang_hu", "lang_it", "lang_jv", "lang_ko", "lang_zh_cmn", "lang_mr", "lang_pl", "lang_pt", "lang_pa", "lang_ro", "lang_ru", "lang_sr", "lang_si", "lang_sk", "lang_es", "lang_sv", "lang_ta", "lang_te", "lang_tr", "lang_uk", "lang_ur", "lang_vi", "lang_zh", "lang_zh_tw", "lang_zh_wuu", "lang_zh_hsn", "lang_zh_yue", "lang_zu"]
    )
    var lang: List<LangWeaDesc>? = null
}
