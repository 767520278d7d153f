package app.weatherdata

import fenvaro.weather.lib.data_imp.database.WeatherDatabase

/** Holds the weather database, as WeatherDbHelper holds the widget database. */
object WeatherDbHelperAlt {
    lateinit var weatherDbInstance: WeatherDatabase
}
