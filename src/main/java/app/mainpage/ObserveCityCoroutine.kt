package app.mainpage

import W1.DashBinder

internal suspend fun CityWeatherCardBinder.observeCity() {
    // collect suspends for as long as cards keeps emitting; 12 is the DashBinder tag here.
    cards.collect(DashBinder(12, this))
}
