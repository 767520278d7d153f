/*
 * A unit settings row for visibility. It sets its title, has ViewHelper bind the row's value to
 * ValueProvider(8), and sends clicks to SettingsItemClickListener with number 13.
 */
package fenvaro.weather.lib.base.cos_view.settings.unit_settings

import android.content.Context
import android.util.AttributeSet

import fenvaro.weather.lib.base.R
import views.ViewHelper
import units.ValueProvider
import app.settings.SettingsItemClickListener
import app.settings.TitleValueRow

// 能见度
class VisibilityUnitSettingsItemView : TitleValueRow {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        title = context.getString(R.string.unit_settings_visibility_title)
        // Provider 8 is the highest number among the unit rows, which start at altitude's 3.
        ViewHelper.bindValue(this, ValueProvider(8))
        setOnClickListener(SettingsItemClickListener(13, this))
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
