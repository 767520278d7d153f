package app.state

import app.forecast.CityWeather

// The states of the repository's city list, as its citiesFlow publishes them.

/** The saved cities are still being loaded. */
object LoadingStatus

/** The cities, loaded or changed by an added, replaced or removed city. */
class StatusValue(val cities: List<CityWeather>)

/** The cities after they were put in a new order. */
class StopEvent(val cities: List<CityWeather>)
