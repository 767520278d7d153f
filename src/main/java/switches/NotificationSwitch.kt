package switches

import app.startup3.SettingsCard
import kotlinx.coroutines.delay
import w5.g_2

/** The units wizard's notification item: ON shows the weather notification, OFF takes it away. */
class NotificationSwitch(val target: SettingsCard) : g_2 {

    override suspend fun c(enabled: Boolean) {
        SettingsCard.updateToggleStates(target)
        // The card's colours move first, as the other items do.
        delay(250L)
        target.activity.toggleNotifications(enabled)
    }
}
