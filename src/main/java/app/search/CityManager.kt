package app.search

import app.forecast.AddCityJob
import app.forecast.CityWeather
import app.forecast.CreateCityJob
import app.forecast.SaveLocationJob
import app.geocode.StopRecord
import app.location.AddressInfo
import app.location.Coordinates
import app.weather.cards.CityRecord
import app.weather.util.getWeatherApp
import android.content.Intent
import fenvaro.weather.app.weather_12.MainActivity
import com.google.android.gms.internal.measurement.y1_2

/**
 * Adds the cities that search and the map pick to the saved cities, and names the city the main
 * screen should show next.
 */
object CityManager {
    /** Saves a city found by name and adds it to the list; null when saving fails. */
    suspend fun addCity(record: CityRecord): CityWeather? {
        val repository = y1_2.e()
        val city = CreateCityJob(repository, record, null).run() ?: return null
        AddCityJob(repository, city, false).run()
        return city
    }

    /** Saves the city at a picked point, named after the place there, and adds it to the list. */
    suspend fun addCity(latitude: Double, longitude: Double, place: StopRecord?): CityWeather? {
        val repository = y1_2.e()
        val city = SaveLocationJob(repository, latitude, longitude, place, null, null).run() ?: return null
        AddCityJob(repository, city, false).run()
        return city
    }

    /**
     * Keeps the device's city as the located one, named after the first place found there; it
     * takes the place of the previous located city.
     */
    suspend fun addLocatedCity(coordinates: Coordinates): CityWeather? {
        val places = coordinates.addresses?.filterIsInstance<AddressInfo>()
            ?.map { StopRecord(it.name, it.city, it.region, it.country, it.countryCode) }
        val repository = y1_2.e()
        val city = SaveLocationJob(repository, coordinates.latitude, coordinates.longitude, null, places, null).run()
            ?: return null
        AddCityJob(repository, city, true).run()
        return city
    }

    /**
     * Brings the main screen to the front on the city, with its id as a widget opens it; located
     * tells that it is the device's own city.
     */
    fun switchToCity(city: CityWeather, located: Boolean) {
        val app = getWeatherApp()
        app.startActivity(Intent(app, MainActivity::class.java).putExtra("cityId", city.settings.cityId)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
