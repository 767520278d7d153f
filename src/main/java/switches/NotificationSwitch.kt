package switches

import app.startup3.SettingsCard
import w5.g_2

/** The units wizard's notification item: checked shows the weather notification, else it is removed. */
class NotificationSwitch(private val card: SettingsCard) : g_2 {

    override suspend fun c(enabled: Boolean) {
        card.activity.toggleNotifications(enabled)
    }
}
