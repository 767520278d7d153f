/*
 * Works out which stored city matches the current coordinates. If the repository holds a city
 * flagged as located, it measures the ellipsoidal distance from that city's origin to (lat, lon).
 * When that city is close enough, it is updated in place with the new coordinates and with the
 * names of the first stop record, and a details update is launched in the background. Otherwise
 * SaveLocationJob runs on Dispatchers.Default, and any non-null result is handed to the sink.
 * Every read and write of the repository's items and their settings happens while source.mutex is
 * held.
 */
package app.forecast

import app.geocode.StopRecord
import app.loader.DelegatingHolder
import app.actions.ActionRunner as ContextKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

class NearestStopFinder(
    private val items: ArrayList<StopRecord>?,
    private val source: WeatherRepository,
    private val lat: Double,
    private val lon: Double,
    private val sink: DelegatingHolder
) {
    suspend fun invoke(): CityWeather? {
        // A null list counts as empty, so nearest is null and the name fields are left unchanged
        // further down.
        val items = items ?: emptyList()
        val nearest = items.firstOrNull()

        // The lock is held only for the lookup, so tracked is used outside it.
        val tracked: CityWeather? = source.mutex.withLock {
            source.items.firstOrNull { it.settings.isLocatedCity }
        }

        if (tracked != null) {
            val location = tracked.settings
            val trackedLat = location.originLatitude
            // Vincenty's inverse formula on the WGS-84 ellipsoid
            val lambda = (lon * PI / 180.0) - (location.originLongitude * PI / 180.0)
            val flattening = 0.996647189328169
            val u1 = atan(flattening * tan(trackedLat * PI / 180.0))
            val u2 = atan(flattening * tan(lat * PI / 180.0))
            val cosU1 = cos(u1)
            val cosU2 = cos(u2)
            val sinU1 = sin(u1)
            val sinU2 = sin(u2)
            val sinU1SinU2 = sinU1 * sinU2
            val cosU1CosU2 = cosU1 * cosU2
            var sigma = 0.0
            var bigA = 0.0
            var deltaSigma = 0.0
            var iter = 1
            var currentLambda = lambda
            // The loop runs at most 20 passes (iter 1 to 20). If it does not converge, the last
            // sigma and deltaSigma are still used for the distance.
            while (iter < 21) {
                val cosLambda = cos(currentLambda)
                val sinLambda = sin(currentLambda)
                val cU2sLam = cosU2 * sinLambda
                val diff = cosU1 * sinU2 - sinU1 * cosU2 * cosLambda
                val sinSigma = sqrt(diff * diff + cU2sLam * cU2sLam)
                val cosSigma = sinU1SinU2 + cosU1CosU2 * cosLambda
                sigma = atan2(sinSigma, cosSigma)
                // For coincident points sinSigma is 0, and sinAlpha is set to 0 so the division is
                // skipped.
                val sinAlpha = if (sinSigma == 0.0) 0.0 else (cosU1CosU2 * sinLambda) / sinSigma
                val cosSqAlpha = 1.0 - sinAlpha * sinAlpha
                // cosSqAlpha is 0 for a line along the equator, so cos2SigmaM is set to 0 so the
                // division is skipped.
                val cos2SigmaM =
                    if (cosSqAlpha == 0.0) 0.0 else cosSigma - (2.0 * sinU1SinU2) / cosSqAlpha

                val uSq = 0.006739496756586903 * cosSqAlpha
                bigA = (((320.0 - 175.0 * uSq) * uSq + -768.0) * uSq + 4096.0) * (uSq / 16384.0) + 1.0
                val bigB = (((74.0 - 47.0 * uSq) * uSq + -128.0) * uSq + 256.0) * (uSq / 1024.0)
                val c = ((4.0 - cosSqAlpha * 3.0) * 0.0033528106718309896 + 4.0) *
                        (0.00020955066698943685 * cosSqAlpha)

                val cos2sigma = cos2SigmaM * cos2SigmaM
                deltaSigma = (((cos2sigma * 2.0 + -1.0) * cosSigma
                        - (cos2sigma * 4.0 + -3.0) * ((sinSigma * 4.0 * sinSigma + -3.0) * (bigB / 6.0 * cos2SigmaM))) *
                        (bigB / 4.0) + cos2SigmaM) * (bigB * sinSigma)

                val lam = (((2.0 * cos2SigmaM * cos2SigmaM + -1.0) * (c * cosSigma) + cos2SigmaM) * (c * sinSigma) + sigma) *
                        ((1.0 - c) * 0.0033528106718309896 * sinAlpha) + lambda

                // The loop stops once lambda changes by less than one part in 10^12 of its new
                // value.
                if (abs((lam - currentLambda) / lam) < 1.0E-12) {
                    break
                }

                iter++
                currentLambda = lam
            }

            // Distance in metres
            val x = (sigma - deltaSigma) * (6356752.3142 * bigA)

            // A distance under 1000 m always reuses the tracked city. From 1000 m up to just under
            // 10000 m it is reused only if some stop record has the same cityName. For example,
            // 4000 m with no matching name falls through to saving a new location.
            if (x < 10000.0 && (x < 1000.0 || items.any { it.cityName == location.cityName })) {
                source.mutex.withLock {
                    location.latitude = lat
                    location.longitude = lon
                    if (nearest != null) {
                        location.locationName = nearest.locationName
                        location.cityName = nearest.cityName
                        location.adminName = nearest.adminName
                        location.countryName = nearest.countryName
                        location.countryCode = nearest.countryCode
                    }
                    // The copy is made while the lock is still held, after the fields have
                    // changed.
                    source.copyItems()
                }
                // This is launched without waiting, so invoke returns tracked straight away.
                GeoConstants.scope.launch(Dispatchers.IO) {
                    ContextKt.execute(UpdateCityDetailsAction(location, null))
                }
                return tracked
            }
        }

        // sink.target is cast to WeatherRepository, so a target of any other type throws
        // ClassCastException here.
        val saved: CityWeather? = withContext(
            Dispatchers.Default,
            SaveLocationJob(sink.target as WeatherRepository, lat, lon, nearest, items, sink)
        )

        if (saved == null) return null

        // This is reached only for a non-null result, which is passed to the sink with the flag
        // set to true.
        sink.runSuspend(saved, true)
        return saved
    }
}
