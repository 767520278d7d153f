/*
 * A settings row titled with the rate-us string. Its clicks go to a SettingsItemClickListener that
 * receives the number 5 along with the row itself.
 */
package fenvaro.weather.lib.base.cos_view.settings.about_settings

import android.content.Context
import android.util.AttributeSet

import fenvaro.weather.lib.base.R
import app.settings.SettingsItemClickListener
import app.settings.TitleValueRow

// 喜欢我们的APP?快来评价一下
class RateUsSettingsItemView : TitleValueRow {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        title = context.getString(R.string.rate_us)
        setOnClickListener(SettingsItemClickListener(5, this))
    }
}
