package app.mainpage

import app.moon.DashBinder

internal suspend fun EarthquakeCardBinder.refreshCity() {
    // Suspends while flowHelper emits; tag 13 separates this from refreshCityAlert's 14.
    flowHelper.collect(DashBinder(13, this))
}
