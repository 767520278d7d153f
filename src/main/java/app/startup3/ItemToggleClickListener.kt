/*
 * Handles clicks on the settings card's items, ignoring any click that comes within 450 ms of the
 * previous one, tracked in the shared lastUpdateTime: id 0 disables itemTemp, itemPrec and
 * itemWind, id 1 enables them, and any other id updates toggle states and dismisses the card.
 */
package app.startup3

import android.view.View
import app.weather.util.lastUpdateTime
import fenvaro.weather.lib.ui.text_view.OptimizedTextView
import java.lang.System

class ItemToggleClickListener(val settingsCard: SettingsCard, val itemId: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (itemId) {
            0 -> {
                val currentTimeMillis = System.currentTimeMillis()
                // A clock that has moved behind lastUpdateTime also counts as allowed.
                if ((currentTimeMillis < lastUpdateTime) || (currentTimeMillis - lastUpdateTime > 450)) {
                    (v as OptimizedTextView).let {
                        settingsCard.itemTemp.setEnabled(false)
                        settingsCard.itemPrec.setEnabled(false)
                        settingsCard.itemWind.setEnabled(false)
                    }
                }
                // Stamped even when the click was ignored, so a burst stays suppressed: clicks at
                // 1000, 1300 and 1800 ms act at 1000 and 1800 only, since 300 is not over 450 but
                // 500 is.
                lastUpdateTime = currentTimeMillis
            }
            1 -> {
                val currentTimeMillis = System.currentTimeMillis()
                if ((currentTimeMillis < lastUpdateTime) || (currentTimeMillis - lastUpdateTime > 450)) {
                    (v as OptimizedTextView).let {
                        settingsCard.itemTemp.setEnabled(true)
                        settingsCard.itemPrec.setEnabled(true)
                        settingsCard.itemWind.setEnabled(true)
                    }
                }
                lastUpdateTime = currentTimeMillis
            }
            else -> {
                val currentTimeMillis = System.currentTimeMillis()
                if ((currentTimeMillis < lastUpdateTime) || (currentTimeMillis - lastUpdateTime > 450)) {
                    SettingsCard.updateToggleStates(settingsCard)
                    settingsCard.dismiss()
                }
                lastUpdateTime = currentTimeMillis
            }
        }
    }
}
