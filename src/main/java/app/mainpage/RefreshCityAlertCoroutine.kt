package app.mainpage

import app.moon.DashBinder

internal suspend fun EarthquakeCardBinder.refreshCityAlert() {
    // Same flow as refreshCity, but tag 14; collect runs until flowHelper completes.
    flowHelper.collect(DashBinder(14, this))
}
