package app.items.data

import app.forecast.CityWeather

/** An item shown on a city's page, with the city (page) it belongs to. */
open class ItemRecord(@JvmField val page: CityWeather)
