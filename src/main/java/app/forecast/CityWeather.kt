package app.forecast

import app.astro.SunCalculator
import app.core.ApplicationScope
import app.data.DaylightInfo
import app.events.EntryFlowMapper
import app.flows.FlowCombiner
import app.settings.PreferencesFlowMapper
import app.weather.cards.CityLocation
import app.weather.cards.lookupCoordinates
import app.actions.ActionRunner
import app.forecast.DaylightWindow as PlaybackClock
import app.storage.PollingMonitor
import com.google.android.gms.internal.ads.zd
import com.google.android.gms.internal.measurement.y1_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * Ordering delegates to the location settings, so AddCityJob's sort() places cities by
 * compareWith.
 */
class CityWeather(@JvmField val settings: CityLocation) : Comparable<CityWeather> {

    // The names other code reads the city's settings under.
    @JvmField val city: CityLocation = settings
    @JvmField val location: CityLocation = settings
    @JvmField val info: CityLocation = settings

    val mutex = Mutex()
    val lock = zd(this)
    /**
     * Combined into observeSunTimes, so assigning a new, different value makes the sun-times flow
     * emit again without any entry or preference change.
     */
    val dataFlow = MutableStateFlow(0L)

    /**
     * The city's forecast sources, each watched by its monitor, index 0 its daily forecast and
     * index 1 its hourly one; the entry of [lock] at the same index carries each source's latest
     * list to the flows.
     */
    @JvmField val sources = ArrayList<PollingMonitor>()

    fun daily(): List<*>? = sources.getOrNull(0)?.currentValue as List<*>?

    fun hourly(): List<*>? = sources.getOrNull(1)?.currentValue as List<*>?

    /** The first hour of the hourly forecast, the one that holds now once the list is fresh. */
    fun current(): Any? = hourly()?.firstOrNull()

    /**
     * Loads every source in turn, downloading only where force is set or the stored data is
     * stale, and publishes each one's list; true when all of them hold fresh data.
     */
    suspend fun loadForecast(force: Boolean): Boolean {
        var fresh = true
        sources.forEachIndexed { index, source ->
            if (!source.fetchAsync(force)) fresh = false
            lock.o(index).d.value = source.currentValue
        }
        return fresh
    }

    fun observeForecast(cityId: Int?): Flow<Any?> {
        // A null id follows the shared updates flow. transformLatest cancels the running transform
        // whenever a new update arrives. Mode 0 selects the forecast variant.
        if (cityId == null) return (y1_2.f() as GeoConstants).updates.transformLatest(CityFlowTransform(0, this))
        val entry = lock.o(cityId)
        val entryFlow = EntryFlowMapper(entry.d, 1)
        y1_2.g() as WeatherApp
        val preferences = PreferencesFlowMapper(WeatherApp.dataStore().data, 1)
        // Re-emits whenever either the city entry or the stored preferences change.
        return ApplicationScope.combineFlows(entryFlow, preferences, FlowCombiner(ForecastCombine(this)))
    }

    fun observeSunTimes(cityId: Int?): Flow<Any?> {
        if (cityId == null) return (y1_2.f() as GeoConstants).updates.transformLatest(CityFlowTransform(1, this))
        val entry = lock.o(cityId)
        val entryFlow = EntryFlowMapper(entry.d, 2)
        y1_2.g() as WeatherApp
        val preferences = PreferencesFlowMapper(WeatherApp.dataStore().data, 1)
        return ApplicationScope.combineThreeFlows(entryFlow, dataFlow, preferences, FlowCombiner(SunTimesCombine(this)))
    }

    fun getDaylight(timestamp: Long): DaylightInfo {
        val s = settings
        val u = SunCalculator.clampToDay(SunCalculator.sunTimes(s.latitude, s.longitude, timestamp, s.timeZone), timestamp, s.timeZone)

        val h = u.first
        h.toLong()
        val t = u.second
        t.toLong()
        return DaylightInfo(this, timestamp)
    }

    fun getForecastAt(timestamp: Long): PlaybackClock {
        val s = settings
        val lat = s.latitude
        val lng = s.longitude
        val tz = s.timeZone

        val ageState = SunCalculator.sunTimes(lat, lng, timestamp, tz)
        val clamped = SunCalculator.clampToDay(ageState, timestamp, tz)

        var minHour = clamped.first.toLong()
        val maxHour = clamped.second.toLong()

        val forecast = PlaybackClock()
        forecast.weatherData = this
        forecast.startTime = minHour
        forecast.endTime = maxHour
        // A window whose end is not after its start is empty. For example, start 600 and end 600
        // gives isEmpty = true.
        forecast.isEmpty = maxHour <= minHour

        return forecast
    }

    fun getForecastFlow(cityId: Int?): Flow<Any?> {
        if (cityId == null) return (y1_2.f() as GeoConstants).updates.transformLatest(CityFlowTransform(2, this))
        val entry = lock.o(cityId)
        return entry.e
    }

    fun isDaytime(timestamp: Long): Boolean {
        val ageState = SunCalculator.sunTimes(
            settings.latitude,
            settings.longitude,
            timestamp,
            settings.timeZone
        )
        // Sun never setting counts as daytime, and sun never rising as night.
        return if (ageState.alwaysUp) {
            true
        } else if (!ageState.alwaysDown) {
            // Daytime is the half-open range [rise, set). A missing time counts as 0, so with no
            // set time the check is always false.
            val maxHour = ageState.riseTime()?.time ?: 0L
            val minHour = ageState.setTime()?.time ?: 0L
            maxHour <= timestamp && timestamp < minHour
        } else {
            false
        }
    }

    /**
     * The mutex serialises lookups and is held across the IO call, so concurrent calls wait rather
     * than querying in parallel.
     */
    suspend fun resolveName(other: CityWeather): String? {
        mutex.lock()
        try {
            var name = other.settings.locationName
            if (name != null) {
                return name
            }
            val latitude = other.settings.originLatitude
            val longitude = other.settings.originLongitude
            // Reached only when no stored name exists. A null entry or name returns null and
            // stores nothing.
            val entry = withContext(Dispatchers.IO) { lookupCoordinates(latitude, longitude) }
            name = entry?.name
            if (name == null) {
                return null
            }
            // The resolved name is saved in the background. The caller gets it immediately without
            // waiting for the save.
            appScope.launch(Dispatchers.IO, block = CityPersister(this, name))
            return name
        } finally {
            mutex.unlock()
        }
    }

    /**
     * AccuWeather's key for the city, asked of AccuWeather by the city's coordinates and then
     * stored with the city; null when the lookup fails.
     */
    suspend fun requestLocationKey(city: CityWeather): String? {
        val key = lookupCoordinates(city.settings.latitude, city.settings.longitude)?.cityKey ?: return null
        city.settings.accuCityKey = key
        ActionRunner.execute(UpdateLocatedCityAction(city, key, null))
        return key
    }

    override fun compareTo(other: CityWeather): Int {
        return settings.compareWith(other.settings)
    }
}
