/*
 * Builds request URL strings for daily, hourly, combined, reverse-geocode and search weather
 * endpoints. No method here sends a request; each returns the text for a caller to fetch. Each
 * instance method takes its base from ProxyHostResolver, appends a fixed provider path, and adds
 * the result of SignedQuery(0).build() after the question mark. Only the daily and hourly methods
 * let providerIndex choose the path; the AccuWeather and WorldWeatherOnline methods use fixed
 * paths. The companion holds one shared instance per index and a builder that targets the public
 * WorldWeatherOnline API directly with a key from its array.
 */
package app.language

import app.language.CityKeyResolver as ProxyHostResolver
import java.util.Locale

// providerIndex 1 selects the OpenWeather endpoints, any other value the Weatherbit ones.
class WeatherApi(val providerIndex: Int) {
    /**
     * The result is the base URL plus "/accuweather/daily?" plus a query carrying lang and
     * citykey. providerIndex plays no part, so every instance returns the same string for the same
     * arguments.
     */
    suspend fun fetchAccuweatherDaily(locationKey: String, preferCache: Boolean, queryLanguage: String): String {
        val url = ProxyHostResolver.getUrl(preferCache)
        return url + "/accuweather/daily?" + SignedQuery(0).apply {
            addParam("lang", queryLanguage)
            addParam("citykey", locationKey)
        }.build()
    }

    /**
     * Needs both a city key and coordinates, and all of them go into the query after lang.
     */
    suspend fun fetchDailyForecast(
        cityKey: String, lat: Double, lon: Double, queryLanguage: String, preferCache: Boolean
    ): String {
        return when (this.providerIndex) {
            1 -> {
                // Locale.US keeps the decimal separator a dot whatever the device locale. %.7f
                // pads or rounds to seven places, so 48.2 becomes "48.2000000" and -0.123456789
                // becomes "-0.1234568".
                val latitudeString = String.format(Locale.US, "%.7f", lat)
                val longitudeString = String.format(Locale.US, "%.7f", lon)
                val url = ProxyHostResolver.getUrl(preferCache)
                url + "/openweather/daily?" + SignedQuery(0).apply {
                    addParam("lang", queryLanguage)
                    addParam("citykey", cityKey)
                    addParam("lat", latitudeString)
                    addParam("lon", longitudeString)
                }.build()
            }
            else -> {
                val latitudeString = String.format(Locale.US, "%.7f", lat)
                val longitudeString = String.format(Locale.US, "%.7f", lon)
                val url = ProxyHostResolver.getUrl(preferCache)
                url + "/weatherbit/daily?" + SignedQuery(0).apply {
                    addParam("lang", queryLanguage)
                    addParam("citykey", cityKey)
                    addParam("lat", latitudeString)
                    addParam("lon", longitudeString)
                }.build()
            }
        }
    }

    /**
     * This variant uses only coordinates and the daily_nc path, with no citykey. The secret
     * argument is sent under the lang parameter name.
     */
    suspend fun fetchDailyForecastNc(lat: Double, lon: Double, secret: String, preferCache: Boolean): String {
        return when (this.providerIndex) {
            1 -> {
                val latitudeString = String.format(Locale.US, "%.7f", lat)
                val longitudeString = String.format(Locale.US, "%.7f", lon)
                val url = ProxyHostResolver.getUrl(preferCache)
                url + "/openweather/daily_nc?" + SignedQuery(0).apply {
                    addParam("lang", secret)
                    addParam("lat", latitudeString)
                    addParam("lon", longitudeString)
                }.build()
            }
            else -> {
                val latitudeString = String.format(Locale.US, "%.7f", lat)
                val longitudeString = String.format(Locale.US, "%.7f", lon)
                val url = ProxyHostResolver.getUrl(preferCache)
                url + "/weatherbit/daily_nc?" + SignedQuery(0).apply {
                    addParam("lang", secret)
                    addParam("lat", latitudeString)
                    addParam("lon", longitudeString)
                }.build()
            }
        }
    }

    /**
     * Same shape as fetchAccuweatherDaily but on the hourly path, with key sent as citykey.
     */
    suspend fun fetchAccuweatherHourly(key: String, preferCache: Boolean, queryLanguage: String): String {
        val url = ProxyHostResolver.getUrl(preferCache)
        return url + "/accuweather/hourly?" + SignedQuery(0).apply {
            addParam("lang", queryLanguage)
            addParam("citykey", key)
        }.build()
    }

    /**
     * Mirrors fetchDailyForecast on the hourly path; the two when branches differ only in the
     * provider segment.
     */
    suspend fun fetchHourlyForecast(
        cityKey: String, lat: Double, lon: Double, queryLanguage: String, preferCache: Boolean
    ): String {
        return when (this.providerIndex) {
            1 -> {
                val latitudeString = String.format(Locale.US, "%.7f", lat)
                val longitudeString = String.format(Locale.US, "%.7f", lon)
                val url = ProxyHostResolver.getUrl(preferCache)
                url + "/openweather/hourly?" + SignedQuery(0).apply {
                    addParam("lang", queryLanguage)
                    addParam("citykey", cityKey)
                    addParam("lat", latitudeString)
                    addParam("lon", longitudeString)
                }.build()
            }
            else -> {
                val latitudeString = String.format(Locale.US, "%.7f", lat)
                val longitudeString = String.format(Locale.US, "%.7f", lon)
                val url = ProxyHostResolver.getUrl(preferCache)
                url + "/weatherbit/hourly?" + SignedQuery(0).apply {
                    addParam("lang", queryLanguage)
                    addParam("citykey", cityKey)
                    addParam("lat", latitudeString)
                    addParam("lon", longitudeString)
                }.build()
            }
        }
    }

    /**
     * Hourly counterpart of fetchDailyForecastNc: secret goes out as lang and the coordinates as
     * lat and lon, with no citykey.
     */
    suspend fun fetchHourlyForecastNc(lat: Double, lon: Double, secret: String, preferCache: Boolean): String {
        return when (this.providerIndex) {
            1 -> {
                val latitudeString = String.format(Locale.US, "%.7f", lat)
                val longitudeString = String.format(Locale.US, "%.7f", lon)
                val url = ProxyHostResolver.getUrl(preferCache)
                url + "/openweather/hourly_nc?" + SignedQuery(0).apply {
                    addParam("lang", secret)
                    addParam("lat", latitudeString)
                    addParam("lon", longitudeString)
                }.build()
            }
            else -> {
                val latitudeString = String.format(Locale.US, "%.7f", lat)
                val longitudeString = String.format(Locale.US, "%.7f", lon)
                val url = ProxyHostResolver.getUrl(preferCache)
                url + "/weatherbit/hourly_nc?" + SignedQuery(0).apply {
                    addParam("lang", secret)
                    addParam("lat", latitudeString)
                    addParam("lon", longitudeString)
                }.build()
            }
        }
    }

    suspend fun fetchWorldWeatherOnlineAio(
        locationKey: String, lat: Double, lon: Double, queryLanguage: String, preferCache: Boolean
    ): String {
        // Latitude and longitude are joined into one comma-separated value and sent as latlon, not
        // as separate lat and lon. For example, 51.5 and -0.12 give "51.5000000,-0.1200000".
        val latLonString = String.format(Locale.US, "%.7f,%.7f", lat, lon)
        val url = ProxyHostResolver.getUrl(preferCache)
        return url + "/worldweatheronline/aio?" + SignedQuery(0).apply {
            addParam("lang", queryLanguage)
            addParam("citykey", locationKey)
            addParam("latlon", latLonString)
        }.build()
    }

    /**
     * No citykey here: only secret as lang and the joined latlon reach the aio_nc path.
     */
    suspend fun fetchWorldWeatherOnlineAioNc(lat: Double, lon: Double, secret: String, preferCache: Boolean): String {
        val latLonString = String.format(Locale.US, "%.7f,%.7f", lat, lon)
        val url = ProxyHostResolver.getUrl(preferCache)
        return url + "/worldweatheronline/aio_nc?" + SignedQuery(0).apply {
            addParam("lang", secret)
            addParam("latlon", latLonString)
        }.build()
    }

    suspend fun fetchAccuweatherLatLon(lat: Double, lon: Double, queryLanguage: String): String {
        val latLonString = String.format(Locale.US, "%.7f,%.7f", lat, lon)
        // Unlike the other methods, the base comes from getBaseUrl() without the preferCache
        // argument, so this method takes no preferCache flag.
        val url = ProxyHostResolver.getBaseUrl()
        return url + "/accuweather/latlon?" + SignedQuery(0).apply {
            addParam("lang", queryLanguage)
            addParam("latlon", latLonString)
        }.build()
    }

    /**
     * The search text goes out as query with no trimming or checks here, so empty text is passed
     * on as it is.
     */
    suspend fun searchAccuweatherLocations(query: String, preferCache: Boolean, queryLanguage: String): String {
        val url = ProxyHostResolver.getUrl(preferCache)
        return url + "/accuweather/search?" + SignedQuery(0).apply {
            addParam("lang", queryLanguage)
            addParam("query", query)
        }.build()
    }

    companion object {

        @JvmField val ACCUWEATHER: WeatherApi = WeatherApi(providerIndex = 0)
        @JvmField val OPENWEATHER: WeatherApi = WeatherApi(providerIndex = 1)
        @JvmField val WEATHERBIT: WeatherApi = WeatherApi(providerIndex = 2)
        @JvmField val WORLDWEATHERONLINE: WeatherApi = WeatherApi(providerIndex = 3)
        /**
         * buildWorldWeatherOnlineUrl indexes this array with keyIndex, and with two entries only 0
         * and 1 are accepted.
         */
        val apiKeys = arrayOf(
            "YOUR_WWO_API_KEY_1",
            "YOUR_WWO_API_KEY_2"
        )

        /**
         * Builds a URL straight to the WorldWeatherOnline host given in the format string, without
         * ProxyHostResolver or SignedQuery. The language comes from LocaleMapper.webMapper rather
         * than from a parameter.
         */
        @JvmStatic fun buildWorldWeatherOnlineUrl(
            keyIndex: Int, lat: Double, lon: Double
        ): String {
            val languageCode = LocaleMapper.webMapper.languageCode()
            // A keyIndex outside 0..1 throws ArrayIndexOutOfBoundsException before any formatting
            // happens.
            val key = apiKeys[keyIndex]
            // The four format slots are filled in order: key and languageCode as %s, then lat and
            // lon at seven decimals under Locale.US. So 40.0, -74.0 ends the URL with
            // "&q=40.0000000,-74.0000000", after the fixed flags such as format=json and
            // num_of_days=15.
            return String.format(
                Locale.US,
                "https://api.worldweatheronline.com/premium/v1/weather.ashx?" + "format=json&num_of_days=15&includeLocation=yes&showlocaltime=yes" + "&mca=yes&fx=yes&tp=1&aqi=yes&alerts=yes" + "&key=%s&lang=%s&q=%.7f,%.7f",
                key, languageCode, lat, lon
            )
        }
    }
}
