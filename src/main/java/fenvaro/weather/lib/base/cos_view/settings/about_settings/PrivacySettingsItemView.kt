/*
 * A settings row titled with the privacy-terms string. Its clicks go to a
 * SettingsItemClickListener that receives the number 4 along with the row itself.
 */
package fenvaro.weather.lib.base.cos_view.settings.about_settings

import android.content.Context
import android.util.AttributeSet

import fenvaro.weather.lib.base.R
import app.settings.SettingsItemClickListener
import app.settings.TitleValueRow

// 隐私条款
class PrivacySettingsItemView : TitleValueRow {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        title = context.getString(R.string.privacy_terms)
        setOnClickListener(SettingsItemClickListener(4, this))
    }
}
