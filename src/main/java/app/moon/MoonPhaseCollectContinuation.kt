/*
 * Collects every value of phaseLoader.flow into a DashBinder built with 0 and this activity.
 */
package app.moon

import com.fenvaro.lib_ui_astronomy.moon.MoonPhaseActivity

suspend fun MoonPhaseActivity.collectMoonPhase() {
    this.phaseLoader.flow.collect(DashBinder(0, this))
}
