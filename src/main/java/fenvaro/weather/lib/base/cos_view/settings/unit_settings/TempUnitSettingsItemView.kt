/*
 * A unit settings row for temperature. It sets its title, has ViewHelper bind the row's value to
 * ValueProvider(7), and sends clicks to SettingsItemClickListener with number 11.
 */
package fenvaro.weather.lib.base.cos_view.settings.unit_settings

import android.content.Context
import android.util.AttributeSet

import fenvaro.weather.lib.base.R
import views.ViewHelper
import units.ValueProvider
import app.settings.SettingsItemClickListener
import app.settings.TitleValueRow

// 温度单位
class TempUnitSettingsItemView : TitleValueRow {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        title = context.getString(R.string.unit_settings_temp_title)
        // Provider 7 sits between wind speed's 6 and visibility's 8.
        ViewHelper.bindValue(this, ValueProvider(7))
        setOnClickListener(SettingsItemClickListener(11, this))
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
