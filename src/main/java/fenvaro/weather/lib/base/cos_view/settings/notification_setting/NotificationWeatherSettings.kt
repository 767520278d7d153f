/*
 * A switch settings row whose only setup is putting the fixed-notification-position title text
 * into the inherited tvTitle view.
 */
package fenvaro.weather.lib.base.cos_view.settings.notification_setting

import android.content.Context
import android.util.AttributeSet

import fenvaro.weather.lib.base.R
import app.settings.SwitchSettingsItemView

class NotificationWeatherSettings : SwitchSettingsItemView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        tvTitle.setText(R.string.fixed_notification_position_setting_title)
    }
}
