/*
 * Shows the SettingsCard at most once: it returns when countItems() is zero, otherwise reads the
 * stored shown flag and, when that is not true, writes it before showing the card.
 */
package app.startup3

import datastore.DataStoreUtils.getDataStore as dataStoreOf
import datastore.DataStoreUtils.booleanFlow as readFlow
import datastore.DataStoreUtils.putBoolean as writeValue
import com.google.android.gms.internal.measurement.y1_2
import fenvaro.weather.app.weather_12.MainActivity
import kotlinx.coroutines.flow.first

internal suspend fun MainActivity.mainWizard() {
    if (y1_2.e().countItems() == 0) return
    if (readFlow(dataStoreOf(this@mainWizard), "MainWizardDialog.shown").first() != true) {
        writeValue(dataStoreOf(this@mainWizard), "MainWizardDialog.shown", true)
        SettingsCard(this@mainWizard).show()
    }
}
