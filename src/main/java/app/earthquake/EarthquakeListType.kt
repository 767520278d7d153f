/*
 * Carries the generic feed-list type so Gson can parse it.
 */
package app.earthquake

import com.google.gson.reflect.TypeToken
import fenvaro.weather.lib.ui.earthquake.bean._JsonEarthquakeList

class EarthquakeListType : TypeToken<_JsonEarthquakeList?>() {
}
