/*
 * A unit settings row for altitude. It sets its title, has ViewHelper bind the row's value to
 * ValueProvider(3), and sends clicks to SettingsItemClickListener with number 6.
 */
package fenvaro.weather.lib.base.cos_view.settings.unit_settings

import android.content.Context
import android.util.AttributeSet

import fenvaro.weather.lib.base.R
import views.ViewHelper
import units.ValueProvider
import app.settings.SettingsItemClickListener
import app.settings.TitleValueRow

// 高度
class AltitudeUnitSettingsItemView : TitleValueRow {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        title = context.getString(R.string.unit_settings_altitude_title)
        // Each unit row has its own provider number: pressure, rainfall, speed, temperature and
        // visibility use 4 to 8.
        ViewHelper.bindValue(this, ValueProvider(3))
        setOnClickListener(SettingsItemClickListener(6, this))
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
