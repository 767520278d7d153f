/*
 * A settings row for the time format. Its value is bound through CityKeyResolver with 11, and its
 * clicks go to SettingsItemClickListener with number 12.
 */
package fenvaro.weather.lib.base.cos_view.settings.unit_settings

import android.content.Context
import android.util.AttributeSet

import fenvaro.weather.lib.base.R
import resolver.CityKeyResolver
import views.ViewHelper
import app.settings.SettingsItemClickListener
import app.settings.TitleValueRow

// 时间格式
class TimeFormatSettingsItemView : TitleValueRow {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        title = context.getString(R.string.time_format)
        // Passes 11, where the date-format row passes 10 to the same resolver type.
        ViewHelper.bindValue(this, CityKeyResolver(11, this))
        setOnClickListener(SettingsItemClickListener(12, this))
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
