package location

import app.forecast.CityWeather

/** The place an air-quality forecast is asked for. */
object LocationMapper {
    /** A saved city's air quality comes with its own forecast, so the city is the place. */
    @JvmStatic
    fun fromCity(city: CityWeather): CityWeather = city
}
