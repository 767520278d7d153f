package core

import data.WeatherData
import model.WeatherDataImpl

/** The resources that the app's data picks. */
object ResourceUtils {
    /** The weather icon of the hour that holds now. */
    fun weatherIconRes(weather: WeatherData): Int = (weather as WeatherDataImpl).source.meanTemp
}
