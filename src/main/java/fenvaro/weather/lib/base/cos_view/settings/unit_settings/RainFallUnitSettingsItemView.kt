/*
 * A unit settings row for rainfall. It sets its title, has ViewHelper bind the row's value to
 * ValueProvider(5), and sends clicks to SettingsItemClickListener with number 9.
 */
package fenvaro.weather.lib.base.cos_view.settings.unit_settings

import android.content.Context
import android.util.AttributeSet

import fenvaro.weather.lib.base.R
import views.ViewHelper
import units.ValueProvider
import app.settings.SettingsItemClickListener
import app.settings.TitleValueRow

// 降水量
class RainFallUnitSettingsItemView : TitleValueRow {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        title = context.getString(R.string.unit_settings_rainfall_title)
        // Provider 5 sits between pressure's 4 and wind speed's 6 in the unit rows.
        ViewHelper.bindValue(this, ValueProvider(5))
        setOnClickListener(SettingsItemClickListener(9, this))
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
