package app.mainpage

import W1.DashBinder

internal suspend fun EarthquakeCardBinder.refreshCity() {
    // Suspends while flowHelper emits; tag 13 separates this from refreshCityAlert's 14.
    flowHelper.collect(DashBinder(13, this))
}
