package app.mainpage

import app.moon.DashBinder

internal suspend fun CityWeatherCardBinder.observeCity() {
    // collect suspends for as long as cards keeps emitting; 12 is the DashBinder tag here.
    cards.collect(DashBinder(12, this))
}
