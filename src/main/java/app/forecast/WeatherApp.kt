package app.forecast

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * The settings that the city's flows follow: the unit settings, reached through the service
 * locator; any change of their store makes the forecast and sun-time flows emit again.
 */
interface WeatherApp {
    companion object {
        /** The store of the unit and format settings. */
        @Suppress("UNCHECKED_CAST")
        fun dataStore(): DataStore<Preferences> = UnitSettings.getUnitDataStore() as DataStore<Preferences>
    }
}
