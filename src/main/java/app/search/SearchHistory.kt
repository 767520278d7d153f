package app.search

import android.content.Context
import app.weather.cards.CityRecord
import app.weather.util.getWeatherApp
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The cities last added from the search screen, newest first, at most ten, kept in the app's
 * preferences.
 */
object SearchHistory {
    private const val PREFS = "search_history"
    private const val KEY = "cities"
    private const val LIMIT = 10
    private val gson = Gson()

    private fun prefs() = getWeatherApp().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    @Synchronized
    fun load(): List<Any> {
        val json = prefs().getString(KEY, null) ?: return ArrayList(0)
        return try {
            gson.fromJson<ArrayList<CityRecord>>(json, object : TypeToken<ArrayList<CityRecord>>() {}.type) ?: ArrayList(0)
        } catch (e: RuntimeException) {
            ArrayList(0)
        }
    }

    /** Puts the city first; an earlier entry with the same key is dropped. */
    @Synchronized
    fun add(record: CityRecord) {
        val list = ArrayList<CityRecord>()
        list.add(record)
        load().filterIsInstance<CityRecord>().filterTo(list) { it.cityKey != record.cityKey }
        prefs().edit().putString(KEY, gson.toJson(list.take(LIMIT))).apply()
    }
}
