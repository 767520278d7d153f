/*
 * A settings row titled with the check-for-updates string. Its clicks go to a
 * SettingsItemClickListener that receives the number 1 together with the row itself.
 */
package fenvaro.weather.lib.base.cos_view.settings.about_settings

import android.content.Context
import android.util.AttributeSet

import fenvaro.weather.lib.base.R
import app.settings.SettingsItemClickListener
import app.settings.TitleValueRow

// 检查更新
class CheckForUpdatesSettingsItemView : TitleValueRow {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        title = context.getString(R.string.check_for_updates_title)
        setOnClickListener(SettingsItemClickListener(1, this))
    }
}
