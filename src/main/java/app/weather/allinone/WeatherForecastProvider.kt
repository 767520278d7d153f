/*
 * Turns one city's forecast request into either a request URL or a WeatherApi helper call, and
 * turns the decoded response into lists of DailyForecast or HourlyForecast entries. Each instance
 * serves one provider and period, picked by the variant number 0 to 5. At construction the variant
 * fixes the window, source and period names passed to WeatherDataCache, and the TypeToken that
 * getSource returns. loadValue and storeValue later branch on the same variant: loadValue produces
 * one request per attempt number, and storeValue casts the response to the bean type for that
 * variant. storeValue then builds a headline and a sorted detail list for each entry, wrapping
 * every optional detail in its own try so that one failing item leaves the rest of the entry
 * intact.
 */
package app.weather.allinone

import app.forecast.CityWeather
import app.forecast.DataStores
import app.language.LocaleMapper
import app.language.WeatherApi
import com.google.gson.reflect.TypeToken
import app.storage.WeatherDataCache
import app.accuweather.mapper.DayForecastConverter
import app.weather.cards.ApparentCard as AirQualityItem
import app.weather.cards.SummaryItem as AirQualityLevelItem
import app.weather.cards.FeelsLikeTile as CeilingItem
import app.weather.cards.HumidityTile as CloudCoverItem
import app.weather.cards.SunriseTile as CoolingDegreeDaysItem
import app.weather.cards.DailyForecast
import app.weather.cards.UvIndexTile as DewPointItem
import app.weather.cards.DewPointTile as FeelsLikeItem
import app.weather.cards.PressureTile as HeatingDegreeDaysItem
import app.weather.cards.HourlyForecast
import app.weather.cards.AqiTile as HumidityItem
import app.weather.cards.TideTile as IceItem
import app.weather.cards.LowTempTile as MaxTemperatureItem
import app.weather.cards.HighTempTile as MinTemperatureItem
import app.weather.cards.WindDirectionTile as PrecipitationItem
import app.weather.cards.BarometerTile as PrecipitationProbabilityItem
import app.weather.cards.WindChillTile as PressureItem
import app.weather.cards.WindCard as RainItem
import app.weather.cards.HumidityCard as RainProbabilityItem
import app.weather.cards.PressureCard as SnowItem
import app.weather.cards.GustCard as SnowProbabilityItem
import app.weather.cards.VisibilityCard as TemperatureItem
import app.weather.cards.CloudCoverCard as ThunderstormProbabilityItem
import app.weather.cards.UvIndexCard as UvIndexItem
import app.weather.cards.SunriseCard as UvLevelItem
import app.weather.cards.AirQualityCard as VisibilityItem
import app.weather.cards.RainfallCard as WetBulbTemperatureItem
import app.weather.cards.PollenCard as WindDirectionItem
import app.weather.cards.TextCard as WindDirectionTextItem
import app.weather.cards.PressureCard2 as WindGustItem
import app.weather.cards.WindSpeedCard as WindSpeedItem
import app.weather.errors.NullFieldReporter
import app.weather.icons.IconCatalog
import app.weather.openweather.OpenWeatherCodes
import app.weather.sort.PriorityComparator
import app.weather.util.mapCode
import app.weather.weatherbit.WeatherBitCodes
import fenvaro.weather.lib.data_imp.bean.AccuWeather_Daily
import fenvaro.weather.lib.data_imp.bean.AccuWeather_Hourly
import fenvaro.weather.lib.data_imp.bean.OpenWeather_Daily
import fenvaro.weather.lib.data_imp.bean.OpenWeather_Hourly
import fenvaro.weather.lib.data_imp.bean.WeatherBit_Daily
import fenvaro.weather.lib.data_imp.bean.WeatherBit_Hourly
import java.util.Calendar
import java.util.Locale

/**
 * Variant numbers map as follows: 0 is AccuWeather daily, 1 AccuWeather hourly, 2 OpenWeather
 * daily, 3 OpenWeather hourly, 4 WeatherBit daily and 5 WeatherBit hourly. The superclass
 * arguments are computed by companion functions because Kotlin does not allow superclass
 * constructor arguments to use instance members. The city key from weatherData.settings is passed
 * unchanged as the second argument.
 */
class WeatherForecastProvider(val variant: Int, val weatherData: CityWeather) : WeatherDataCache(
    windowMillis(variant),
    weatherData.settings.cityKey,
    sourceName(variant),
    periodName(variant)
) {
    /**
     * Built once per instance from the same variant numbers that loadValue and storeValue switch
     * on. For example, variant 3 yields OpenWeatherHourlyType, and parseOpenWeatherHourly casts
     * its input to OpenWeather_Hourly. The type named here and the cast in the matching storeValue
     * branch have to describe the same bean, or the `as` cast there throws.
     */
    val converter: TypeToken<*> = when (variant) {
        1 -> AccuWeatherHourlyType()
        2 -> OpenWeatherDailyType()
        3 -> OpenWeatherHourlyType()
        4 -> WeatherBitDailyType()
        5 -> WeatherBitHourlyType()
        else -> AccuWeatherDailyType()
    }

    companion object {
        /**
         * The hourly variants 1, 3 and 5 get 2 * 3_600_000 = 7_200_000 ms, which is two hours.
         * Every other value gets 8 * 3_600_000 = 28_800_000 ms, which is eight hours.
         */
        private fun windowMillis(variant: Int) = when (variant) {
            1, 3, 5 -> 2 * 3_600_000L
            else -> 8 * 3_600_000L
        }
        /**
         * Each provider owns a pair of variants: 2 and 3 are OpenWeather, 4 and 5 are WeatherBit,
         * and 0, 1 and any other value fall through to AccuWeather.
         */
        private fun sourceName(variant: Int) = when (variant) {
            2, 3 -> "OpenWeather"
            4, 5 -> "WeatherBit"
            else -> "AccuWeather"
        }
        /**
         * The hourly set 1, 3, 5 is the same set that windowMillis uses for its two-hour window,
         * so the period name and the window change together when a variant is added or moved.
         */
        private fun periodName(variant: Int) = when (variant) {
            1, 3, 5 -> "Hourly"
            else -> "Daily"
        }
    }

    /**
     * Returns the token fixed in the constructor. Because both variant and converter are vals,
     * repeated calls give the same token.
     */
    override fun getSource(): TypeToken<*> = converter

    // Attempt 0 builds the direct service URL, attempts 1 and 2 ask the API helper for alternatives.
    override suspend fun loadValue(attempt: Int): String? {
        // Each call returns at most one request. Attempt 0 returns a formatted URL, attempts 1 and
        // 2 call the WeatherApi helper with the boolean false and then true, and any other attempt
        // number returns null for every variant. The language mapper differs by provider:
        // AccuWeather uses defaultMapper, OpenWeather uses androidMapper and WeatherBit uses
        // legacyMapper.
        when (variant) {
            0 -> {
                // AccuWeather requests are keyed by a location key. The stored key is tried first,
                // then requestLocationKey; if both give null, the function returns null before
                // building anything, whatever the attempt number. The fallback runs again on each
                // call for as long as the stored key stays null.
                val locationKey = weatherData.settings.locationKey
                    ?: weatherData.requestLocationKey(weatherData)
                    ?: return null
                val language = LocaleMapper.defaultMapper
                return when (attempt) {
                    // Formatting with Locale.US keeps the output independent of the device locale.
                    // The daily request puts the location key in the path and asks for ten days
                    // with details and metric units.
                    0 -> String.format(
                        Locale.US,
                        "%s/forecasts/v1/daily/10day/%s?apikey=%s&language=%s&details=true&metric=true",
                        "https://dataservice.accuweather.com", locationKey, "YOUR_ACCUWEATHER_API_KEY", language.languageCode()
                    )
                    // Uses the same location key and language code as attempt 0. Attempts 1 and 2
                    // differ only in the boolean passed to fetchAccuweatherDaily.
                    1 -> WeatherApi.ACCUWEATHER.fetchAccuweatherDaily(locationKey, false, language.languageCode())
                    2 -> WeatherApi.ACCUWEATHER.fetchAccuweatherDaily(locationKey, true, language.languageCode())
                    else -> null
                }
            }
            // Follows the same location-key fallback and early null return as variant 0, but for
            // the hourly endpoint.
            1 -> {
                val locationKey = weatherData.settings.locationKey
                    ?: weatherData.requestLocationKey(weatherData)
                    ?: return null
                val language = LocaleMapper.defaultMapper
                return when (attempt) {
                    // Differs from the daily URL only in its path, which asks for 72 hours instead
                    // of ten days.
                    0 -> String.format(
                        Locale.US,
                        "%s/forecasts/v1/hourly/72hour/%s?apikey=%s&language=%s&details=true&metric=true",
                        "https://dataservice.accuweather.com", locationKey, "YOUR_ACCUWEATHER_API_KEY", language.languageCode()
                    )
                    // Mirrors attempts 1 and 2 of the daily branch through fetchAccuweatherHourly,
                    // again with false and then true.
                    1 -> WeatherApi.ACCUWEATHER.fetchAccuweatherHourly(locationKey, false, language.languageCode())
                    2 -> WeatherApi.ACCUWEATHER.fetchAccuweatherHourly(locationKey, true, language.languageCode())
                    else -> null
                }
            }
            2 -> {
                // OpenWeather and WeatherBit requests are keyed by latitude and longitude, so
                // unlike the AccuWeather branches they never return early when the location key is
                // missing. Here the key only decides which helper method is called.
                val settings = weatherData.settings
                val latitude = settings.latitude
                val longitude = settings.longitude
                val locationKey = settings.locationKey
                val language = LocaleMapper.androidMapper
                return when (attempt) {
                    // Under Locale.US, %.7f prints coordinates with a dot and seven decimals
                    // whatever the device locale; for example, latitude 51.5 becomes 51.5000000
                    // and longitude -0.12 becomes -0.1200000. cnt=16 asks for sixteen daily
                    // entries in metric units.
                    0 -> String.format(
                        Locale.US,
                        "%s/forecast/daily?cnt=16&appid=%s&units=metric&lang=%s&lat=%.7f&lon=%.7f",
                        "https://pro.openweathermap.org/data/2.5", "YOUR_OPENWEATHER_APP_ID", language.languageCode(), latitude, longitude
                    )
                    1 -> {
                        val languageCode = language.languageCode()
                        // With no stored location key, the Nc helper is called with coordinates
                        // and language only. With a key, fetchDailyForecast receives the key as
                        // well as the coordinates.
                        if (locationKey == null) WeatherApi.OPENWEATHER.fetchDailyForecastNc(latitude, longitude, languageCode, false)
                        else WeatherApi.OPENWEATHER.fetchDailyForecast(locationKey, latitude, longitude, languageCode, false)
                    }
                    2 -> {
                        val languageCode = language.languageCode()
                        // Same choice between the two helpers as attempt 1, with the final flag
                        // set to true.
                        if (locationKey == null) WeatherApi.OPENWEATHER.fetchDailyForecastNc(latitude, longitude, languageCode, true)
                        else WeatherApi.OPENWEATHER.fetchDailyForecast(locationKey, latitude, longitude, languageCode, true)
                    }
                    else -> null
                }
            }
            3 -> {
                val settings = weatherData.settings
                val latitude = settings.latitude
                val longitude = settings.longitude
                val locationKey = settings.locationKey
                val language = LocaleMapper.androidMapper
                return when (attempt) {
                    // Same coordinate formatting as the daily branch; cnt=96 asks the hourly
                    // endpoint for 96 entries.
                    0 -> String.format(
                        Locale.US,
                        "%s/forecast/hourly?cnt=96&appid=%s&units=metric&lang=%s&lat=%.7f&lon=%.7f",
                        "https://pro.openweathermap.org/data/2.5", "YOUR_OPENWEATHER_APP_ID", language.languageCode(), latitude, longitude
                    )
                    1 -> {
                        val languageCode = language.languageCode()
                        // A missing location key selects the Nc hourly helper; otherwise the key
                        // goes in front of the coordinates.
                        if (locationKey == null) WeatherApi.OPENWEATHER.fetchHourlyForecastNc(latitude, longitude, languageCode, false)
                        else WeatherApi.OPENWEATHER.fetchHourlyForecast(locationKey, latitude, longitude, languageCode, false)
                    }
                    2 -> {
                        val languageCode = language.languageCode()
                        if (locationKey == null) WeatherApi.OPENWEATHER.fetchHourlyForecastNc(latitude, longitude, languageCode, true)
                        else WeatherApi.OPENWEATHER.fetchHourlyForecast(locationKey, latitude, longitude, languageCode, true)
                    }
                    else -> null
                }
            }
            4 -> {
                val settings = weatherData.settings
                val latitude = settings.latitude
                val longitude = settings.longitude
                val locationKey = settings.locationKey
                val language = LocaleMapper.legacyMapper
                return when (attempt) {
                    // WeatherBit takes units=M and days=16 for the daily request. The coordinates
                    // are printed with seven decimals under Locale.US, as in the OpenWeather
                    // branches.
                    0 -> String.format(
                        Locale.US,
                        "%s/forecast/daily?units=M&days=16&key=%s&lang=%s&lat=%.7f&lon=%.7f",
                        "https://api.weatherbit.io/v2.0", "YOUR_WEATHERBIT_API_KEY", language.languageCode(), latitude, longitude
                    )
                    1 -> {
                        val languageCode = language.languageCode()
                        // The choice between helpers follows the same null-key rule as the
                        // OpenWeather branches, here on WeatherApi.WEATHERBIT.
                        if (locationKey == null) WeatherApi.WEATHERBIT.fetchDailyForecastNc(latitude, longitude, languageCode, false)
                        else WeatherApi.WEATHERBIT.fetchDailyForecast(locationKey, latitude, longitude, languageCode, false)
                    }
                    2 -> {
                        val languageCode = language.languageCode()
                        if (locationKey == null) WeatherApi.WEATHERBIT.fetchDailyForecastNc(latitude, longitude, languageCode, true)
                        else WeatherApi.WEATHERBIT.fetchDailyForecast(locationKey, latitude, longitude, languageCode, true)
                    }
                    else -> null
                }
            }
            else -> {
                // Every variant other than 0 to 4 reaches this branch and requests WeatherBit
                // hourly data.
                val settings = weatherData.settings
                val latitude = settings.latitude
                val longitude = settings.longitude
                val locationKey = settings.locationKey
                val language = LocaleMapper.legacyMapper
                return when (attempt) {
                    // hours=120 asks WeatherBit for 120 hourly entries in metric units.
                    0 -> String.format(
                        Locale.US,
                        "%s/forecast/hourly?units=M&hours=120&key=%s&lang=%s&lat=%.7f&lon=%.7f",
                        "https://api.weatherbit.io/v2.0", "YOUR_WEATHERBIT_API_KEY", language.languageCode(), latitude, longitude
                    )
                    1 -> {
                        val languageCode = language.languageCode()
                        // Attempts 1 and 2 go through the WeatherBit hourly helpers, again chosen
                        // by whether a location key is stored.
                        if (locationKey == null) WeatherApi.WEATHERBIT.fetchHourlyForecastNc(latitude, longitude, languageCode, false)
                        else WeatherApi.WEATHERBIT.fetchHourlyForecast(locationKey, latitude, longitude, languageCode, false)
                    }
                    2 -> {
                        val languageCode = language.languageCode()
                        if (locationKey == null) WeatherApi.WEATHERBIT.fetchHourlyForecastNc(latitude, longitude, languageCode, true)
                        else WeatherApi.WEATHERBIT.fetchHourlyForecast(locationKey, latitude, longitude, languageCode, true)
                    }
                    else -> null
                }
            }
        }
    }

    /**
     * endTime is forwarded unchanged into every DailyForecast and HourlyForecast built here. data
     * is cast with `as` to the bean type for the variant, so a null value or a value of another
     * type throws before any entry is built. Variants 2 to 4 delegate to private parsers; variants
     * 0 and 1 and the final branch parse inline.
     */
    override fun storeValue(endTime: Long, data: Any?): Any? {
        when (variant) {
            0 -> {
                data as AccuWeather_Daily
                // The capacity of 10 matches the ten days the variant 0 URL asks for; if more
                // entries arrive, the list simply grows.
                val forecasts = ArrayList<DailyForecast>(10)
                // A missing DailyForecasts array is passed to NullFieldReporter.missingField
                // together with the property reference that names it.
                val dailyForecasts = data.DailyForecasts
                    ?: NullFieldReporter.missingField(AccuWeather_Daily::DailyForecasts)
                for (daily in dailyForecasts) {
                    // DayForecastConverter turns the Day and Night halves into objects that carry
                    // phrases, codes, an icon, a precipitation probability and a details list that
                    // can be appended to. A null result for either half is reported as a missing
                    // Day or Night field.
                    val dayForecast = DayForecastConverter.toDayForecast(daily.Day, weatherData)
                        ?: NullFieldReporter.missingField(AccuWeather_Daily.ODailyForecastsItem::Day)
                    val nightForecast = DayForecastConverter.toDayForecast(daily.Night, weatherData)
                        ?: NullFieldReporter.missingField(AccuWeather_Daily.ODailyForecastsItem::Night)
                    // The headline high and low come from Temperature.Maximum and
                    // Temperature.Minimum. Either one missing is reported under the Temperature
                    // property.
                    val maxTemp = MaxTemperatureItem((daily.Temperature?.Maximum?.Value
                        ?: NullFieldReporter.missingField(AccuWeather_Daily.ODailyForecastsItem::Temperature)))
                    val minTemp = MinTemperatureItem((daily.Temperature?.Minimum?.Value
                        ?: NullFieldReporter.missingField(AccuWeather_Daily.ODailyForecastsItem::Temperature)))
                    // RealFeel values are optional. When present, the maximum is added to the day
                    // details and the minimum to the night details.
                    val feelsMaxTemp = daily.RealFeelTemperature?.Maximum?.Value
                    val feelsMinTemp = daily.RealFeelTemperature?.Minimum?.Value
                    val dayDetails = dayForecast.details
                    val nightDetails = nightForecast.details
                    // The try keeps a failing item constructor from aborting the whole day; when
                    // it fails, that item is simply left out.
                    if (feelsMaxTemp != null) try {
                        dayDetails.add(MaxTemperatureItem(feelsMaxTemp, weatherData))
                    } catch (ignored: Throwable) {
                    }
                    if (feelsMinTemp != null) try {
                        nightDetails.add(MinTemperatureItem(feelsMinTemp, weatherData))
                    } catch (ignored: Throwable) {
                    }

                    // Heating degree days go into the day list and cooling degree days into the
                    // night list. Both are built with the second argument 2, and each is added
                    // only when its value is present.
                    val heatingDegreeDay = daily.DegreeDaySummary?.Heating?.Value
                    if (heatingDegreeDay != null) try {
                        dayDetails.add(HeatingDegreeDaysItem(heatingDegreeDay, 2))
                    } catch (ignored: Throwable) {
                    }
                    val coolingDegreeDay = daily.DegreeDaySummary?.Cooling?.Value
                    if (coolingDegreeDay != null) try {
                        nightDetails.add(CoolingDegreeDaysItem(coolingDegreeDay, 2))
                    } catch (ignored: Throwable) {
                    }

                    // AirAndPollen entries are matched by Name. Air quality and UV are read only
                    // when the array is present and non-empty, and entries with other names are
                    // ignored.
                    if (!daily.AirAndPollen.isNullOrEmpty()) {
                        val airQualityIndex = daily.AirAndPollen.find { pollen -> pollen.Name == "AirQuality" }
                        if (airQualityIndex != null) try {
                            // Worked example of the grading: a value of 120 fails the < 50 and <
                            // 100 tests and passes < 150, so it gets grade 2. Exactly 50 gets
                            // grade 1, 299 gets 4, and anything from 300 up gets 5.
                            val iAirQualityValue = airQualityIndex.Value
                            // Air quality index grouped into six grades
                            val aqiGrade = if (iAirQualityValue < 50) 0 else if (iAirQualityValue < 100) 1 else if (iAirQualityValue < 150) 2 else if (iAirQualityValue < 200) 3 else if (iAirQualityValue < 300) 4 else 5
                            val airQualityItem = AirQualityItem(iAirQualityValue, aqiGrade, weatherData)
                            val airQualityLevelItem = AirQualityLevelItem(aqiGrade, weatherData)
                            // The same two item instances are added to both the day list and the
                            // night list, and each add has its own try so that one failing add
                            // does not stop the others.
                            try { dayDetails.add(airQualityItem) } catch (ignored: Throwable) {}
                            try { nightDetails.add(airQualityItem) } catch (ignored: Throwable) {}
                            try { dayDetails.add(airQualityLevelItem) } catch (ignored: Throwable) {}
                            try { nightDetails.add(airQualityLevelItem) } catch (ignored: Throwable) {}
                        } catch (ignored: Throwable) {
                        }

                        // Only the day half gets the real UV index and UV level. The night half
                        // receives a UvIndexItem built from 0.0.
                        val uvIndex = daily.AirAndPollen.find { pollen -> pollen.Name == "UVIndex" }
                        if (uvIndex != null) {
                            try { dayDetails.add(UvIndexItem(uvIndex.Value, weatherData)) } catch (ignored: Throwable) {}
                            try { dayDetails.add(UvLevelItem(uvIndex.Value, weatherData)) } catch (ignored: Throwable) {}
                            try { nightDetails.add(UvIndexItem(0.0, weatherData)) } catch (ignored: Throwable) {}
                        }
                    }

                    // Scales the epoch value by 1000 to get the millisecond timestamp stored on
                    // the DailyForecast.
                    val dayNightTime = daily.EpochDate * 1000
                    val dayPrecipitationProbability = dayForecast.precipitationProbability
                    val nightPrecipitationProbability = nightForecast.precipitationProbability
                    val dayGeneralSummary = dayForecast.phrase
                    val dayDetailSummary = dayForecast.longPhrase
                    val nightGeneralSummary = nightForecast.phrase
                    val dayWeatherCode = dayForecast.weatherCode
                    val nightWeatherCode = nightForecast.weatherCode
                    val daySourceCode = dayForecast.sourceCode
                    val nightSourceCode = nightForecast.sourceCode
                    val dayIcon = dayForecast.iconRes
                    val nightIcon = nightForecast.iconRes
                    // Arguments come in day and night pairs: weather codes, source codes, icons,
                    // then the phrases. These are followed by the headline temperatures, the two
                    // precipitation probabilities and the two detail lists.
                    forecasts.add(
                        DailyForecast(
                            weatherData, dayNightTime, endTime, 3, dayWeatherCode, nightWeatherCode, daySourceCode, nightSourceCode, dayIcon, nightIcon, dayGeneralSummary, dayDetailSummary, nightGeneralSummary, nightForecast.longPhrase, maxTemp, minTemp, dayPrecipitationProbability, nightPrecipitationProbability, dayDetails, nightDetails
                        )
                    )
                }
                return forecasts
            }
            1 -> {
                // Variant 1 receives a bare list rather than a wrapper object. A null element
                // throws at the !! on the first read below.
                data as List<AccuWeather_Hourly?>
                // The capacity of 240 is above the 72 hours the variant 1 URL asks for, so the
                // list does not need to grow.
                val forecasts = ArrayList<HourlyForecast>(240)
                // A single Calendar set to the city's time zone is reused for every entry to work
                // out the local hour.
                val calendar = Calendar.getInstance()
                calendar.timeZone = weatherData.settings.timeZone
                for (hourly in data) {
                    // A missing Temperature is passed to NullFieldReporter. Both later reads of
                    // Temperature use !!.
                    if (hourly!!.Temperature == null) NullFieldReporter.missingField(AccuWeather_Hourly::Temperature)
                    val dateTime = hourly.EpochDateTime * 1000
                    calendar.timeInMillis = dateTime
                    // Field 11 is Calendar.HOUR_OF_DAY, so hour runs from 0 to 23 in the city's
                    // zone. For example, an entry at 13:00 UTC in a UTC+2 zone gives 15.
                    val hour = calendar.get(11)
                    // weatherCode is the app code mapped from the AccuWeather icon number and is
                    // the one used with IconCatalog. bigWeatherCode keeps the raw icon number, and
                    // the HourlyForecast call passes the mapped code before the raw one.
                    val weatherCode = mapCode(hourly.WeatherIcon)
                    // feelTempValue starts as the air temperature and is replaced by RealFeel when
                    // present, so the headline feels-like value falls back to the temperature. For
                    // example, Temperature 20.0 with no RealFeel gives FeelsLikeItem(20.0, 9).
                    var feelTempValue = hourly.Temperature!!.Value
                    val temperature = TemperatureItem(feelTempValue, weatherData)
                    var metric: AccuWeather_Hourly.OMetric? = hourly.RealFeelTemperature
                    if (metric != null) feelTempValue = metric.Value
                    val feelTemp = FeelsLikeItem(feelTempValue, 9)
                    val precipitationProbability = PrecipitationProbabilityItem(hourly.PrecipitationProbability.toDouble(), 6)
                    val summary = hourly.IconPhrase ?: ""
                    val bigWeatherCode = hourly.WeatherIcon
                    val iconName = IconCatalog.iconFor(weatherCode)
                    // Details are collected first and sorted at the end, so the order of the adds
                    // below only matters among items that PriorityComparator ranks as equal.
                    val dailies = ArrayList<Any>()
                    metric = hourly.RealFeelTemperature
                    if (metric != null) try {
                        dailies.add(FeelsLikeItem(metric.Value, weatherData))
                    } catch (ignored: Throwable) {
                    }
                    metric = hourly.WetBulbTemperature
                    if (metric != null) try {
                        dailies.add(WetBulbTemperatureItem(metric.Value, weatherData))
                    } catch (ignored: Throwable) {
                    }
                    metric = hourly.DewPoint
                    if (metric != null) try {
                        dailies.add(DewPointItem(metric.Value, weatherData))
                    } catch (ignored: Throwable) {
                    }
                    val wind = hourly.Wind
                    if (wind != null) {
                        metric = wind.Speed
                        if (metric != null) try {
                            dailies.add(WindSpeedItem(metric.Value, weatherData))
                        } catch (ignored: Throwable) {
                        }
                        val direction = wind.Direction
                        if (direction != null) {
                            try { dailies.add(WindDirectionItem(direction.Degrees, weatherData)) } catch (ignored: Throwable) {}
                            try {
                                // Localized direction text is preferred over English. If both are
                                // null the !! throws, and this try drops only the text item.
                                val compass16 = direction.Localized ?: direction.English
                                dailies.add(WindDirectionTextItem(compass16!!, weatherData))
                            } catch (ignored: Throwable) {}
                        }
                    }
                    val windGust = hourly.WindGust
                    if (windGust != null) {
                        metric = windGust.Speed
                        if (metric != null) try {
                            dailies.add(WindGustItem(metric.Value, weatherData))
                        } catch (ignored: Throwable) {
                        }
                    }
                    try {
                        dailies.add(HumidityItem(hourly.RelativeHumidity.toDouble(), weatherData))
                    } catch (ignored: Throwable) {
                    }
                    val visibility = hourly.Visibility
                    if (visibility != null) try {
                        dailies.add(VisibilityItem(visibility.Value, weatherData))
                    } catch (ignored: Throwable) {
                    }
                    metric = hourly.Ceiling
                    if (metric != null) try {
                        dailies.add(CeilingItem(metric.Value, weatherData))
                    } catch (ignored: Throwable) {
                    }
                    try {
                        dailies.add(UvIndexItem(hourly.UVIndex.toDouble(), weatherData))
                    } catch (ignored: Throwable) {
                    }
                    try {
                        dailies.add(UvLevelItem(hourly.UVIndex.toDouble(), weatherData))
                    } catch (ignored: Throwable) {
                    }
                    try {
                        dailies.add(PrecipitationProbabilityItem(hourly.PrecipitationProbability.toDouble(), weatherData))
                    } catch (ignored: Throwable) {
                    }
                    try {
                        dailies.add(ThunderstormProbabilityItem(hourly.ThunderstormProbability.toDouble(), weatherData))
                    } catch (ignored: Throwable) {
                    }
                    try {
                        dailies.add(RainProbabilityItem(hourly.RainProbability.toDouble(), weatherData))
                    } catch (ignored: Throwable) {
                    }
                    try {
                        dailies.add(SnowProbabilityItem(hourly.SnowProbability.toDouble(), weatherData))
                    } catch (ignored: Throwable) {
                    }
                    try {
                        dailies.add(IceItem(hourly.IceProbability.toDouble(), weatherData))
                    } catch (ignored: Throwable) {
                    }
                    // Each liquid amount is optional and is added only when its block is present.
                    // TotalLiquid goes into PrecipitationItem, while Rain, Snow and Ice have their
                    // own items.
                    metric = hourly.TotalLiquid
                    if (metric != null) try {
                        dailies.add(PrecipitationItem(metric.Value, weatherData))
                    } catch (ignored: Throwable) {
                    }
                    metric = hourly.Rain
                    if (metric != null) try {
                        dailies.add(RainItem(metric.Value, weatherData))
                    } catch (ignored: Throwable) {
                    }
                    metric = hourly.Snow
                    if (metric != null) try {
                        dailies.add(SnowItem(metric.Value, weatherData))
                    } catch (ignored: Throwable) {
                    }
                    metric = hourly.Ice
                    if (metric != null) try {
                        dailies.add(IceItem(metric.Value, weatherData))
                    } catch (ignored: Throwable) {
                    }
                    try {
                        dailies.add(CloudCoverItem(hourly.CloudCover.toDouble(), weatherData))
                    } catch (ignored: Throwable) {
                    }
                    // The temperature is added to the detail list as well as being the headline
                    // TemperatureItem built earlier.
                    try {
                        dailies.add(TemperatureItem(hourly.Temperature!!.Value, weatherData))
                    } catch (ignored: Throwable) {
                    }
                    // Sorting is skipped for zero or one item. sortWith is stable, so items the
                    // comparator ranks as equal keep the order they were added in. trimToSize then
                    // drops the unused capacity before the list is stored.
                    if (dailies.size > 1) dailies.sortWith(PriorityComparator(9))
                    dailies.trimToSize()
                    forecasts.add(HourlyForecast(weatherData, dateTime, endTime, 3, hour, weatherCode, bigWeatherCode, iconName, summary, temperature, feelTemp, precipitationProbability, dailies))
                }
                return forecasts
            }
            2 -> return parseOpenWeatherDaily(endTime, data)
            3 -> return parseOpenWeatherHourly(endTime, data)
            4 -> return parseWeatherBitDaily(endTime, data)
            else -> {
                // WeatherBit hourly: a missing data array is reported through NullFieldReporter,
                // and so is a missing weather block on any entry.
                data as WeatherBit_Hourly
                val forecasts = ArrayList<HourlyForecast>(360)
                val calendar = Calendar.getInstance()
                calendar.timeZone = weatherData.settings.timeZone
                for (hourlyBit in data.data ?: NullFieldReporter.missingField(WeatherBit_Hourly::data)) {
                    if (hourlyBit.weather == null) NullFieldReporter.missingField(WeatherBit_Hourly._OData::weather)
                    // pod decides between day and night: "d" means day, any other non-null value
                    // means night, and a missing pod counts as day.
                    val isDay = hourlyBit.pod?.equals("d") ?: true
                    val dateTime = hourlyBit.ts * 1000
                    calendar.timeInMillis = dateTime
                    val hour = calendar.get(11)
                    // The raw WeatherBit code is combined with the day flag to give the app code
                    // used for the icon. The raw code is passed second to HourlyForecast.
                    val bigWeatherCode = WeatherBitCodes.toWeatherCode(hourlyBit.weather.code, isDay)
                    val temperature = TemperatureItem(hourlyBit.temp, weatherData)
                    val feelTemp = FeelsLikeItem(hourlyBit.app_temp, 9)
                    val little = PrecipitationProbabilityItem(hourlyBit.pop.toDouble(), 6)
                    // The summary is a localized string resource looked up through the module
                    // context from the raw WeatherBit code, not text taken from the response.
                    val summary = DataStores.getModuleContext().getString(WeatherBitCodes.descriptionRes(hourlyBit.weather.code))
                    val weatherCode = hourlyBit.weather.code
                    val iconName = IconCatalog.iconFor(bigWeatherCode)

                    // A capacity of 20 holds the sixteen details added below without the list
                    // growing.
                    val dailies = ArrayList<Any>(20)
                    try {
                        dailies.add(WindGustItem(hourlyBit.wind_gust_spd, weatherData))
                    } catch (ignored: Throwable) {
                    }
                    try {
                        dailies.add(WindSpeedItem(hourlyBit.wind_spd, weatherData))
                    } catch (ignored: Throwable) {
                    }
                    try {
                        dailies.add(WindDirectionItem(hourlyBit.wind_dir, weatherData))
                    } catch (ignored: Throwable) {
                    }
                    try {
                        dailies.add(WindDirectionTextItem(hourlyBit.wind_cdir, weatherData))
                    } catch (ignored: Throwable) {
                    }
                    try {
                        dailies.add(FeelsLikeItem(hourlyBit.app_temp, weatherData))
                    } catch (ignored: Throwable) {
                    }
                    try {
                        dailies.add(PrecipitationProbabilityItem(hourlyBit.pop.toDouble(), weatherData))
                    } catch (ignored: Throwable) {
                    }
                    try {
                        dailies.add(PrecipitationItem(hourlyBit.precip, weatherData))
                    } catch (ignored: Throwable) {
                    }
                    try {
                        dailies.add(SnowItem(hourlyBit.snow, weatherData))
                    } catch (ignored: Throwable) {
                    }
                    try {
                        dailies.add(PressureItem(hourlyBit.pres, weatherData))
                    } catch (ignored: Throwable) {
                    }
                    try {
                        dailies.add(DewPointItem(hourlyBit.dewpt, weatherData))
                    } catch (ignored: Throwable) {
                    }
                    try {
                        dailies.add(HumidityItem(hourlyBit.rh.toDouble(), weatherData))
                    } catch (ignored: Throwable) {
                    }
                    try {
                        dailies.add(CloudCoverItem(hourlyBit.clouds.toDouble(), weatherData))
                    } catch (ignored: Throwable) {
                    }
                    try {
                        dailies.add(UvIndexItem(hourlyBit.uv.toDouble(), weatherData))
                    } catch (ignored: Throwable) {
                    }
                    try {
                        dailies.add(UvLevelItem(hourlyBit.uv, weatherData))
                    } catch (ignored: Throwable) {
                    }
                    try {
                        dailies.add(VisibilityItem(hourlyBit.vis, weatherData))
                    } catch (ignored: Throwable) {
                    }
                    try {
                        dailies.add(TemperatureItem(hourlyBit.temp, weatherData))
                    } catch (ignored: Throwable) {
                    }
                    // Sorted only when there are at least two items, then trimmed, as in the
                    // AccuWeather hourly branch.
                    if (dailies.size > 1) dailies.sortWith(PriorityComparator(14))
                    dailies.trimToSize()
                    forecasts.add(HourlyForecast(weatherData, dateTime, endTime, 3, hour, bigWeatherCode, weatherCode, iconName, summary, temperature, feelTemp, little, dailies))
                }
                return forecasts
            }
        }
    }

    /**
     * Builds one DailyForecast per WeatherBit day. The single weather code gives both the day and
     * night codes through the isDay flag. The localized description serves as both summaries, with
     * null long phrases. pop fills both precipitation probabilities. Every detail goes into the
     * day list, and the night list stays empty. time is forwarded as the end time of each
     * forecast.
     */
    private fun parseWeatherBitDaily(time: Long, data: Any?): Any {
        data as WeatherBit_Daily
        val forecasts = ArrayList<DailyForecast>()
        for (dailyBit in data.data ?: NullFieldReporter.missingField(WeatherBit_Daily::data)) {
            if (dailyBit.weather == null) NullFieldReporter.missingField(WeatherBit_Daily._OData::weather)
            val bigWeatherCodeDay = WeatherBitCodes.toWeatherCode(dailyBit.weather.code, true)
            val bigWeatherCodeNight = WeatherBitCodes.toWeatherCode(dailyBit.weather.code, false)
            val bigWeatherCodeDetail = DataStores.getModuleContext().getString(WeatherBitCodes.descriptionRes(dailyBit.weather.code))
            val dayNightTime = dailyBit.ts * 1000
            val iconCodeDay = dailyBit.weather.code
            // Day and night share the raw provider code; only the converted codes and their icon
            // names can differ.
            val iconCodeNight = iconCodeDay
            val iconNameDay = IconCatalog.iconFor(bigWeatherCodeDay)
            val iconNameNight = IconCatalog.iconFor(bigWeatherCodeNight)
            // The headline max and min use the one-argument constructors. The apparent max and min
            // further down use the two-argument form with weatherData and go into the details.
            val maxTemp = MaxTemperatureItem(dailyBit.max_temp)
            val minTemp = MinTemperatureItem(dailyBit.min_temp)
            val dayPrecipitationProbability = PrecipitationProbabilityItem(dailyBit.pop.toDouble(), 6)
            val nightPrecipitationProbability = PrecipitationProbabilityItem(dailyBit.pop.toDouble(), 6)
            val dayDetails = ArrayList<Any>()
            try {
                dayDetails.add(WindGustItem(dailyBit.wind_gust_spd, weatherData))
            } catch (ignored: Throwable) {
            }
            try {
                dayDetails.add(WindSpeedItem(dailyBit.wind_spd, weatherData))
            } catch (ignored: Throwable) {
            }
            try {
                dayDetails.add(WindDirectionItem(dailyBit.wind_dir, weatherData))
            } catch (ignored: Throwable) {
            }
            try {
                dayDetails.add(WindDirectionTextItem(dailyBit.wind_cdir, weatherData))
            } catch (ignored: Throwable) {
            }
            // The apparent temperatures app_max_temp and app_min_temp reuse the max and min item
            // types inside the detail list.
            try {
                dayDetails.add(MaxTemperatureItem(dailyBit.app_max_temp, weatherData))
            } catch (ignored: Throwable) {
            }
            try {
                dayDetails.add(MinTemperatureItem(dailyBit.app_min_temp, weatherData))
            } catch (ignored: Throwable) {
            }
            try {
                dayDetails.add(PrecipitationProbabilityItem(dailyBit.pop.toDouble(), weatherData))
            } catch (ignored: Throwable) {
            }
            try {
                dayDetails.add(PrecipitationItem(dailyBit.precip, weatherData))
            } catch (ignored: Throwable) {
            }
            try {
                dayDetails.add(SnowItem(dailyBit.snow, weatherData))
            } catch (ignored: Throwable) {
            }
            try {
                dayDetails.add(PressureItem(dailyBit.pres, weatherData))
            } catch (ignored: Throwable) {
            }
            try {
                dayDetails.add(DewPointItem(dailyBit.dewpt, weatherData))
            } catch (ignored: Throwable) {
            }
            try {
                dayDetails.add(HumidityItem(dailyBit.rh.toDouble(), weatherData))
            } catch (ignored: Throwable) {
            }
            try {
                dayDetails.add(CloudCoverItem(dailyBit.clouds.toDouble(), weatherData))
            } catch (ignored: Throwable) {
            }
            try {
                dayDetails.add(UvIndexItem(dailyBit.uv.toDouble(), weatherData))
            } catch (ignored: Throwable) {
            }
            try {
                dayDetails.add(UvLevelItem(dailyBit.uv.toDouble(), weatherData))
            } catch (ignored: Throwable) {
            }
            try {
                dayDetails.add(VisibilityItem(dailyBit.vis, weatherData))
            } catch (ignored: Throwable) {
            }
            // A list of one item is left as it is. Longer lists are ordered by
            // PriorityComparator(13), and items it ranks as equal keep their add order.
            if (dayDetails.size > 1) {
                dayDetails.sortWith(PriorityComparator(13))
            }
            dayDetails.trimToSize()
            // WeatherBit days get no night details; the empty list still fills the night slot of
            // DailyForecast.
            val nightDetails = ArrayList<Any>()
            forecasts.add(DailyForecast(weatherData, dayNightTime, time, 3, bigWeatherCodeDay, bigWeatherCodeNight, iconCodeDay, iconCodeNight, iconNameDay, iconNameNight, bigWeatherCodeDetail, null, bigWeatherCodeDetail, null, maxTemp, minTemp, dayPrecipitationProbability, nightPrecipitationProbability, dayDetails, nightDetails))
        }
        return forecasts
    }

    /**
     * Builds one DailyForecast per OpenWeather day. Null and empty weather arrays and a null temp
     * block are reported before they are read. Only the first weather element supplies the codes,
     * the icon and the description. As with WeatherBit, all details go into the day list and the
     * night list stays empty.
     */
    private fun parseOpenWeatherDaily(time: Long, data: Any?): Any {
        data as OpenWeather_Daily
        val forecasts = ArrayList<DailyForecast>(16)
        for (dailyOw in data.list ?: NullFieldReporter.missingField(OpenWeather_Daily::list)) {
            if (dailyOw.weather == null) NullFieldReporter.missingField(OpenWeather_Daily._daily::weather)
            if (dailyOw.weather.isEmpty()) NullFieldReporter.missingField(OpenWeather_Daily._daily::weather)
            if (dailyOw.temp == null) NullFieldReporter.missingField(OpenWeather_Daily._daily::temp)
            // The same condition id gives both day and night app codes through the boolean flag.
            // iconCodeDay and iconCodeNight both keep the raw id.
            val bigWeatherCodeDay = OpenWeatherCodes.toWeatherCode((dailyOw.weather[0] as OpenWeather_Daily.Weather).id, true)
            val bigWeatherCodeNight = OpenWeatherCodes.toWeatherCode((dailyOw.weather[0] as OpenWeather_Daily.Weather).id, false)
            val bigWeatherCodeDetail = (dailyOw.weather[0] as OpenWeather_Daily.Weather).description ?: ""
            val dayNightTime = dailyOw.dt * 1000
            val iconCodeDay = (dailyOw.weather[0] as OpenWeather_Daily.Weather).id
            val iconCodeNight = iconCodeDay
            val iconNameDay = IconCatalog.iconFor(bigWeatherCodeDay)
            val iconNameNight = IconCatalog.iconFor(bigWeatherCodeNight)
            val maxTemp = MaxTemperatureItem(dailyOw.temp.max)
            val minTemp = MinTemperatureItem(dailyOw.temp.min)
            // pop is passed straight through as a number for both halves of the day, so day and
            // night show the same probability.
            val dayPrecipitationProbability = PrecipitationProbabilityItem(dailyOw.pop, 6)
            val nightPrecipitationProbability = PrecipitationProbabilityItem(dailyOw.pop, 6)
            val dayDetails = ArrayList<Any>()
            try {
                dayDetails.add(WindGustItem(dailyOw.gust, weatherData))
            } catch (ignored: Throwable) {
            }
            try {
                dayDetails.add(WindSpeedItem(dailyOw.speed, weatherData))
            } catch (ignored: Throwable) {
            }
            val feelsLike = dailyOw.feelsLike
            if (feelsLike != null) {
                // The apparent max and min are taken from the day and night feels-like values. Day
                // 18.2 and night 11.5 give a max of 18.2 and a min of 11.5. A warmer night, such
                // as day 3.0 and night 5.0, gives a max of 5.0 and a min of 3.0.
                val maxTempFeel = Math.max(feelsLike.day, feelsLike.night)
                val minTempFeel = Math.min(feelsLike.day, feelsLike.night)
                try {
                    dayDetails.add(MaxTemperatureItem(maxTempFeel, weatherData))
                } catch (ignored: Throwable) {
                }
                try {
                    dayDetails.add(MinTemperatureItem(minTempFeel, weatherData))
                } catch (ignored: Throwable) {
                }
            }
            try {
                dayDetails.add(PressureItem(dailyOw.pressure, weatherData))
            } catch (ignored: Throwable) {
            }
            try {
                dayDetails.add(HumidityItem(dailyOw.humidity.toDouble(), weatherData))
            } catch (ignored: Throwable) {
            }
            try {
                dayDetails.add(CloudCoverItem(dailyOw.clouds.toDouble(), weatherData))
            } catch (ignored: Throwable) {
            }
            try {
                dayDetails.add(PrecipitationProbabilityItem(dailyOw.pop, weatherData))
            } catch (ignored: Throwable) {
            }
            try {
                // rain and snow are passed as read from the daily entry, each inside its own try.
                dayDetails.add(PrecipitationItem(dailyOw.rain, weatherData))
            } catch (ignored: Throwable) {
            }
            try {
                dayDetails.add(SnowItem(dailyOw.snow, weatherData))
            } catch (ignored: Throwable) {
            }
            // Sorted with PriorityComparator(10) only when there are at least two items, then
            // trimmed to size.
            if (dayDetails.size > 1) {
                dayDetails.sortWith(PriorityComparator(10))
            }
            dayDetails.trimToSize()
            val nightDetails = ArrayList<Any>()
            forecasts.add(DailyForecast(weatherData, dayNightTime, time, 3, bigWeatherCodeDay, bigWeatherCodeNight, iconCodeDay, iconCodeNight, iconNameDay, iconNameNight, bigWeatherCodeDetail, null, bigWeatherCodeDetail, null, maxTemp, minTemp, dayPrecipitationProbability, nightPrecipitationProbability, dayDetails, nightDetails))
        }
        return forecasts
    }

    /**
     * Builds one HourlyForecast per OpenWeather hourly entry. A Calendar in the city's zone gives
     * the local hour, and sys.pod decides day or night. The main block supplies temperature,
     * feels-like, pressure and humidity once it has been checked for null. The optional wind,
     * rain, snow and clouds blocks add their details only when present, except that rain and snow
     * fall back to 0.0.
     */
    private fun parseOpenWeatherHourly(time: Long, data: Any?): Any {
        data as OpenWeather_Hourly
        val forecasts = ArrayList<HourlyForecast>(360)
        val calendar = Calendar.getInstance()
        calendar.timeZone = weatherData.settings.timeZone
        for (hourlyOw in data.list ?: NullFieldReporter.missingField(OpenWeather_Hourly::list)) {
            if (hourlyOw.weather == null) NullFieldReporter.missingField(OpenWeather_Hourly._hourly::weather)
            // Day or night comes from sys.pod: "d" means day, and a missing sys or pod counts as
            // day, as in the WeatherBit hourly branch.
            val isDay = hourlyOw.sys?.pod?.equals("d") ?: true
            val dateTime = hourlyOw.dt * 1000
            calendar.timeInMillis = dateTime
            val hour = calendar.get(11)
            // The emptiness and main checks run after the hour is computed but before weather[0]
            // and main are read.
            if (hourlyOw.weather.isEmpty()) NullFieldReporter.missingField(OpenWeather_Hourly._hourly::weather)
            if (hourlyOw.main == null) NullFieldReporter.missingField(OpenWeather_Hourly._hourly::main)
            val bigWeatherCode = OpenWeatherCodes.toWeatherCode((hourlyOw.weather[0] as OpenWeather_Hourly._hourly.Weather).id, isDay)
            val temperature = TemperatureItem(hourlyOw.main.temp, weatherData)
            // The headline feels-like uses the (value, 9) constructor. The detail list gets a
            // separate FeelsLikeItem built with weatherData.
            val feelTemp = FeelsLikeItem(hourlyOw.main.feels_like, 9)
            val precipitationProbability = PrecipitationProbabilityItem(hourlyOw.pop, 6)
            val summary = (hourlyOw.weather[0] as OpenWeather_Hourly._hourly.Weather).description ?: ""
            val weatherCode = (hourlyOw.weather[0] as OpenWeather_Hourly._hourly.Weather).id
            val iconName = IconCatalog.iconFor(bigWeatherCode)
            val dailies = ArrayList<Any>()
            val wind = hourlyOw.wind
            if (wind != null) {
                try {
                    dailies.add(WindGustItem(wind.gust, weatherData))
                } catch (ignored: Throwable) {
                }
                try {
                    dailies.add(WindSpeedItem(wind.speed, weatherData))
                } catch (ignored: Throwable) {
                }
            }

            try {
                dailies.add(FeelsLikeItem(hourlyOw.main!!.feels_like, weatherData))
            } catch (ignored: Throwable) {
            }
            try {
                dailies.add(PrecipitationProbabilityItem(hourlyOw.pop, weatherData))
            } catch (ignored: Throwable) {
            }
            try {
                // A missing rain or snow block becomes 0.0, so the precipitation and snow details
                // are added even when the response has no such block.
                dailies.add(PrecipitationItem(hourlyOw.rain?.get_1h() ?: 0.0, weatherData))
            } catch (ignored: Throwable) {
            }
            try {
                dailies.add(SnowItem(hourlyOw.snow?.get_1h() ?: 0.0, weatherData))
            } catch (ignored: Throwable) {
            }
            try {
                dailies.add(PressureItem(hourlyOw.main!!.pressure, weatherData))
            } catch (ignored: Throwable) {
            }
            try {
                dailies.add(HumidityItem(hourlyOw.main!!.humidity.toDouble(), weatherData))
            } catch (ignored: Throwable) {
            }
            // Cloud cover comes from clouds.all, widened to Double. Without a clouds block, no
            // cloud item is added.
            val clouds = hourlyOw.clouds
            if (clouds != null) {
                val cloudCover = clouds.all.toDouble()
                try {
                    dailies.add(CloudCoverItem(cloudCover, weatherData))
                } catch (ignored: Throwable) {
                }
            }
            try {
                dailies.add(VisibilityItem(hourlyOw.visibility, weatherData))
            } catch (ignored: Throwable) {
            }
            try {
                dailies.add(TemperatureItem(hourlyOw.main!!.temp, weatherData))
            } catch (ignored: Throwable) {
            }
            if (dailies.size > 1) dailies.sortWith(PriorityComparator(11))
            dailies.trimToSize()
            // time is passed as the end time. The converted code comes before the raw id, the same
            // order used by the other hourly parsers.
            forecasts.add(HourlyForecast(weatherData, dateTime, time, 3, hour, bigWeatherCode, weatherCode, iconName, summary, temperature, feelTemp, precipitationProbability, dailies))
        }
        return forecasts
    }

}
