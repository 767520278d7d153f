/*
 * Sets the owner's switch from the stored notification preference, then attaches a listener that
 * handles later changes.
 */
package app.settings

import kotlinx.coroutines.flow.first
import app.config.AppConfig
import app.prefs.PreferenceFlows
import kotlinx.coroutines.CoroutineScope

class NotificationSwitchBinder(private val owner: SwitchSettingsItemView) {

    suspend fun bind(scope: CoroutineScope) {
        val switch = owner.switchView
        val prefsName = AppConfig.prefsName()
        val flow = PreferenceFlows.keyFlow(PreferenceFlows.store(prefsName), "NotificationWeather.show")
        // Only a stored true checks the switch; a missing or non-true value leaves it unchecked.
        val isEnabled = flow.first() == true
        switch.isChecked = isEnabled

        owner.switchView.setOnCheckedChangeListener(SwitchCheckedListener(owner, scope))
    }
}
