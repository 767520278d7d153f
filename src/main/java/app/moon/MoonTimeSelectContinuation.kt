/*
 * Finds the month index of the city's timeMillis, builds the hour pages for that month, then sets
 * hasSelection, which the click listener's picker branch requires.
 */
package app.moon

import com.fenvaro.lib_ui_astronomy.moon.MoonPhaseActivity

suspend fun MoonPhaseActivity.setupMoonTimeSelect() {
    val binding = this.mViewBinding
    val city = this.cityInfo
    val timeSelect = binding.timeSelect
    val monthIndex = timeSelect.findMonthIndex(city.timeMillis)
    timeSelect.hourModel.createPageLayout(this, monthIndex)
    timeSelect.hasSelection = true
}
