/*
 * c hands the check state to onChanged. onChanged refreshes the card's toggles, waits 250 ms, then
 * stores the speed unit code.
 */
package handlers

import app.forecast.UnitSettings
import app.startup3.SettingsCard
import com.google.android.gms.internal.measurement.y1_2
import kotlinx.coroutines.delay
import w5.g_2

/** The units wizard's wind item (kind 15): km/h when checked, mph otherwise. */
class IndexedHandler(val kind: Int, val target: Any) : g_2 {

    override suspend fun c(enabled: Boolean) = onChanged(enabled)

    suspend fun onChanged(enabled: Boolean) {
        // target must be a SettingsCard; otherwise this cast throws and the speed unit stays
        // unchanged.
        SettingsCard.updateToggleStates(target as SettingsCard)
        delay(250L)
        val settings = y1_2.g() as UnitSettings
        settings.speedUnit.setValue(settings, null, if (enabled) 401 else 403)
    }
}
