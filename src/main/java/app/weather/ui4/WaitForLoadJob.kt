/*
 * Opens updateSignal once StartupHelper.prepare returns, which lets mainLayoutSetupJob continue.
 */
package app.weather.ui4

import app.startup.StartupHelper

suspend fun WeatherFragmentBase.waitForLoadJob() {
    StartupHelper.prepare(requireActivity())
    updateSignal.open()
}
