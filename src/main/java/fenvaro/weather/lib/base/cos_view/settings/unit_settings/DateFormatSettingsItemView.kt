/*
 * A settings row for the date format. Its value is bound through CityKeyResolver rather than a
 * ValueProvider, and its clicks go to SettingsItemClickListener with number 7.
 */
package fenvaro.weather.lib.base.cos_view.settings.unit_settings

import android.content.Context
import android.util.AttributeSet

import java.util.TimeZone

import fenvaro.weather.lib.base.R
import resolver.CityKeyResolver
import views.ViewHelper
import app.settings.SettingsItemClickListener
import app.settings.TitleValueRow

// 日期格式
class DateFormatSettingsItemView : TitleValueRow {
    /**
     * Both this field and timeZone are read once, when the row is created, and nothing in this
     * class refreshes them.
     */
    val startTime = System.currentTimeMillis()
    val timeZone: TimeZone = TimeZone.getDefault()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        title = context.getString(R.string.date_format)
        // The date row passes 10 here, while the time-format row passes 11.
        ViewHelper.bindValue(this, CityKeyResolver(10, this))
        setOnClickListener(SettingsItemClickListener(7, this))
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
