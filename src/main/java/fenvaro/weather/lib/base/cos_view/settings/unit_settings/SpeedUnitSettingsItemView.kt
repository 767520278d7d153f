/*
 * A unit settings row for wind speed. It sets its title, has ViewHelper bind the row's value to
 * ValueProvider(6), and sends clicks to SettingsItemClickListener with number 10.
 */
package fenvaro.weather.lib.base.cos_view.settings.unit_settings

import android.content.Context
import android.util.AttributeSet

import fenvaro.weather.lib.base.R
import views.ViewHelper
import units.ValueProvider
import app.settings.SettingsItemClickListener
import app.settings.TitleValueRow

// 速度单位
class SpeedUnitSettingsItemView : TitleValueRow {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        title = context.getString(R.string.unit_settings_wind_speed_title)
        // Provider 6 sits between rainfall's 5 and temperature's 7 in the unit rows.
        ViewHelper.bindValue(this, ValueProvider(6))
        setOnClickListener(SettingsItemClickListener(10, this))
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
