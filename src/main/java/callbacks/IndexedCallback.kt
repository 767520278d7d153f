package callbacks

import app.forecast.UnitSettings
import app.startup3.SettingsCard
import com.google.android.gms.internal.measurement.y1_2
import kotlinx.coroutines.delay
import w5.g_2

/** The units wizard's temperature item (kind 9): ℃ when checked, ℉ otherwise. */
class IndexedCallback(val kind: Int, val target: Any) : g_2 {

    override suspend fun c(enabled: Boolean) = onChanged(enabled)

    suspend fun onChanged(enabled: Boolean) {
        SettingsCard.updateToggleStates(target as SettingsCard)
        // The card's colours move first; the unit is written after them.
        delay(250L)
        val settings = y1_2.g() as UnitSettings
        settings.tempUnit.setValue(settings, null, if (enabled) 301 else 302)
    }
}
