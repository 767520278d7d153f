/*
 * A unit settings row for pressure. It sets its title, has ViewHelper bind the row's value to
 * ValueProvider(4), and sends clicks to SettingsItemClickListener with number 8.
 */
package fenvaro.weather.lib.base.cos_view.settings.unit_settings

import android.content.Context
import android.util.AttributeSet

import fenvaro.weather.lib.base.R
import views.ViewHelper
import units.ValueProvider
import app.settings.SettingsItemClickListener
import app.settings.TitleValueRow

// 气压
class PressureUnitSettingsItemView : TitleValueRow {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        title = context.getString(R.string.unit_settings_pressure_title)
        // Provider 4 sits between altitude's 3 and rainfall's 5 in the unit rows.
        ViewHelper.bindValue(this, ValueProvider(4))
        setOnClickListener(SettingsItemClickListener(8, this))
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
