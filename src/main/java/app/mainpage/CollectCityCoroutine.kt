package app.mainpage

import app.moon.DashBinder

internal suspend fun OpenWeatherSection.collectCity() {
    // Suspends while updates emits; tag 15 is this section's DashBinder case.
    updates.collect(DashBinder(15, this))
}
