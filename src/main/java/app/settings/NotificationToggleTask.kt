/*
 * After a short wait, reads the switch state and forwards it to the hosting activity's
 * notification toggle.
 */
package app.settings

import fenvaro.weather.app.weather_12.MainActivity
import fenvaro.weather.lib.base.cos_view.settings.notification_setting.NotificationWeatherSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class NotificationToggleTask(private val owner: SwitchSettingsItemView) {

    suspend operator fun invoke(scope: CoroutineScope) {
        delay(400L)

        val isChecked = owner.switchView.isChecked
        // Either cast throws if the owner is not that settings view or its context is not that
        // activity.
        val activity = (owner as NotificationWeatherSettings).getContext() as MainActivity

        activity.toggleNotifications(isChecked)
    }
}
