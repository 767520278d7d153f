package app.weather

import app.weatherdata.WeatherDbHelperAlt

// type 0 hands the widget database's DAO to db, any other type the weather database's DAO
class WeatherDbAction(private val type: Int, private val db: suspend (Any?) -> Any?) {
    suspend fun invoke(): Any? {
        // Throws if WeatherDbHelper.init has not finished, because weatherDbInstance is lateinit.
        return if (type == 0) db(WeatherDbHelper.weatherDbInstance.appWidgetDao())
        else db(WeatherDbHelperAlt.weatherDbInstance.weatherDao())
    }
}
