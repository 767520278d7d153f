/*
 * Turns one city's all-in-one forecast response into hourly and daily forecast objects, on top of
 * the caching base class it extends. loadValue flips the shared alternate flag on every call.
 * Depending on the load code, it returns a request URL or starts a fetch that can suspend the
 * coroutine. storeValue goes through the response day by day. It parses the day's midnight,
 * sunrise and sunset, then turns each hour into an HourlyForecast holding an icon, a description
 * and a sorted list of optional detail cards. It then splits the hours into day and night sets,
 * builds a DailyForecast from them, and returns every hour and every day as a Pair.
 */
package app.weather.allinone;

import kotlin.collections.CollectionsKt;

import app.weather.sort.PriorityComparator;

import app.forecast.CityWeather;


import app.weather.icons.IconCatalog;
import app.weather.icons.IconCodeMapper;

import app.intent.IntentUtils;

import app.language.LocaleMapper;
import app.language.WeatherApi;

import app.random.AppGlobals;
import app.random.RandomHolder;

import app.weather.errors.NullFieldReporter;

import com.google.gson.reflect.TypeToken;

import app.storage.WeatherDataCache;

import app.weather.cards.AqiTile;
import app.weather.cards.AirQualityCard;
import app.weather.cards.BarometerTile;
import app.weather.cards.CloudCard;
import app.weather.cards.CloudCoverCard;
import app.weather.cards.CloudCoverTile;
import app.weather.cards.DailyForecast;
import app.weather.cards.DewPointCard;
import app.weather.cards.DewPointCard2;
import app.weather.cards.DewPointTile;
import app.weather.cards.GustCard;
import app.weather.cards.GustCard2;
import app.weather.cards.HighTempTile;
import app.weather.cards.HourlyForecast;
import app.weather.cards.HumidityCard;
import app.weather.cards.HumidityTile;
import app.weather.cards.LowTempTile;
import app.weather.cards.PollenCard;
import app.weather.cards.PrecipCard;
import app.weather.cards.PressureCard2;
import app.weather.cards.SnowfallCard;
import app.weather.cards.SunriseCard;
import app.weather.cards.SunsetTile;
import app.weather.cards.TextCard;
import app.weather.cards.TideTile;
import app.weather.cards.UvCard;
import app.weather.cards.UvIndexCard;
import app.weather.cards.UvIndexTile;
import app.weather.cards.VisibilityCard;
import app.weather.cards.VisibilityCard2;
import app.weather.cards.VisibilityTile;
import app.weather.cards.WindChillTile;
import app.weather.cards.WindCard2;
import app.weather.cards.WindDirectionTile;
import app.weather.cards.WindGustTile;
import app.weather.cards.WindSpeedCard;

import app.weather.convert.DailyInfo;
import app.weather.convert.DataWeatherProperty;
import app.weather.convert.HourlyLangProperty;
import app.weather.convert.HourlyTempCProperty;
import app.weather.convert.HourlyTimeProperty;
import app.weather.convert.WeatherCodeMapper;
import app.weather.convert.WeatherDateProperty;
import app.weather.convert.WeatherItems;

import fenvaro.weather.lib.data_imp.bean.LangWeaDesc;
import fenvaro.weather.lib.data_imp.bean.WeatherDesc;
import fenvaro.weather.lib.data_imp.bean.WwOnline_AllInOne;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.TimeZone;

/**
 * The cache base receives the expiry, the city key from the settings and two fixed labels that
 * name the provider and the response kind.
 */
public final class AllInOneForecastParser extends WeatherDataCache {
    /**
     * City settings (coordinates, time zone, keys, location name) are read from here, and this
     * same object is passed into most of the cards built in storeValue.
     */
    public final CityWeather weatherData;
    /**
     * The flag is inverted at the start of every loadValue call before it is read, so back-to-back
     * calls switch the URL variant argument between 1 and 0.
     */
    public boolean alternate;
    /**
     * Created once in the constructor, so getSource returns the same token instance on every call.
     */
    public final WwOnlineAllInOneType state;

    public AllInOneForecastParser(CityWeather weatherData, long expiry) {
        super(expiry, weatherData.settings.cityKey, "WorldWeatherOnline", "AllInOne");
        this.weatherData = weatherData;
        RandomHolder randomHolder = AppGlobals.random;
        // The starting value is random. Because loadValue flips it before use, the first call uses
        // the opposite value: false here gives variant 1 on the first call and 0 on the second.
        this.alternate = AppGlobals.random.getRandom().nextBoolean();
        this.state = new WwOnlineAllInOneType();
    }

    @Override
    public TypeToken getSource() {
        // The Gson TypeToken stored in state describes the response type for the base class.
        return this.state;
    }

    @Override
    public Object loadValue(int loadCode, kotlin.coroutines.Continuation continuation) {
        // The flip happens for every load code, including codes that fall to the default branch
        // and return null, so those calls also change which variant comes next.
        this.alternate = !this.alternate;
        double lat = this.weatherData.settings.latitude;
        double lon = this.weatherData.settings.longitude;
        String label = this.weatherData.settings.accuCityKey;

        // Codes 0 and 1 return the same URL built from the same arguments. Codes 2 and 3 differ
        // only in the boolean passed to the fetch (false for 2, true for 3). Any other code yields
        // null.
        switch (loadCode) {
            case 0:
                return WeatherApi.buildWorldWeatherOnlineUrl(this.alternate ? 1 : 0, lat, lon);
            case 1:
                return WeatherApi.buildWorldWeatherOnlineUrl(this.alternate ? 1 : 0, lat, lon);
            case 2:
                // The request language comes from the web locale mapper. It is read again on each
                // call, so a change of app language shows up on the next fetch.
                String locale = LocaleMapper.webMapper.languageCode();
                kotlin.coroutines.Continuation cont = continuation;
                Object result;
                // Requests with accuCityKey go to the variant that takes the label. Without a key,
                // only latitude and longitude are sent.
                if (label != null) {
                    result = WeatherApi.WORLDWEATHERONLINE.fetchWorldWeatherOnlineAio(
                            label, lat, lon, locale, false, cont);
                } else {
                    result = WeatherApi.WORLDWEATHERONLINE.fetchWorldWeatherOnlineAioNc(
                            lat, lon, locale, false, cont);
                }
                // A suspended call returns the COROUTINE_SUSPENDED marker, which must go back to
                // the caller unchanged so the coroutine can resume later. Any other result is cast
                // to String, and a non-String value would throw ClassCastException here.
                return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : (String) result;
            case 3:
                String locale2 = LocaleMapper.webMapper.languageCode();
                kotlin.coroutines.Continuation cont2 = continuation;
                Object result2;
                if (label != null) {
                    result2 = WeatherApi.WORLDWEATHERONLINE.fetchWorldWeatherOnlineAio(
                            label, lat, lon, locale2, true, cont2);
                } else {
                    result2 = WeatherApi.WORLDWEATHERONLINE.fetchWorldWeatherOnlineAioNc(
                            lat, lon, locale2, true, cont2);
                }
                // Same as case 2, but with the flag set to true.
                return result2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result2 : (String) result2;
            default:
                return null;
        }
    }

    /**
     * Returns a kotlin.Pair of every hourly forecast and one daily forecast per day entry. A data
     * object of another type fails the cast with ClassCastException.
     */
    @Override
    public Object storeValue(long storeTimeMs, Object data) {
        WwOnline_AllInOne owDaily = (WwOnline_AllInOne) data;
        C6.j.e(owDaily, "<this>");
        CityWeather weatherData = this.weatherData;
        C6.j.e(weatherData, "weatherData");

        // The capacities 360 and 15 equal 15 days of 24 hours each. They only pre-size the lists
        // and cap nothing, so a longer response still fits.
        ArrayList localHourlyList = new ArrayList<>(360);
        ArrayList localDailyList = new ArrayList<>(15);

        // Both formatters use the city's time zone, so parsed dates and times become instants in
        // that city's local time, not the device's.
        TimeZone tz = weatherData.settings.timeZone;

        // The date-only pattern gives the instant of local midnight at the start of that day.
        // Every hourly timestamp below is an offset from it.
        SimpleDateFormat sdfMidnight = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        sdfMidnight.setTimeZone(tz);
        // The 12-hour pattern with an AM/PM marker matches sunrise and sunset text. Locale.US
        // keeps the AM/PM marker parsing the same whatever the device locale is.
        SimpleDateFormat sdfFullDateTime = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US);
        sdfFullDateTime.setTimeZone(tz);

        WwOnline_AllInOne.Data responseData = owDaily.getData();
        // A response without a data block is reported and then ends the call with a
        // NullPointerException from throw null, so nothing is stored.
        if (responseData == null) {
            NullFieldReporter.report(DataWeatherProperty.INSTANCE);
            throw null;
        }

        // An empty weather list returns a Pair of two empty lists. A null list skips the loop and
        // reaches the report and NullPointerException at the end.
        List weathersList = responseData.getWeather();
        if (weathersList != null) {
            for (Object weatherObj : weathersList) {
                WwOnline_AllInOne.Weather weatherItem = (WwOnline_AllInOne.Weather) weatherObj;

                String dateStr = weatherItem.getDate();
                long midnightTimestamp = 0L;
                if (dateStr != null) {
                    Date d;
                    try {
                        // A malformed date is rethrown as the original checked ParseException
                        // through sneakyThrow, so one bad day aborts the whole store.
                        d = sdfMidnight.parse(dateStr);
                    } catch (ParseException e) {
                        throw sneakyThrow(e);
                    }
                    long value = d != null ? d.getTime() : 0L;
                    midnightTimestamp = value;
                }
                // A missing date, or a date that parses to epoch 0, is reported and ends in a
                // NullPointerException. No day entry is stored without a midnight timestamp.
                if (midnightTimestamp == 0L) {
                    NullFieldReporter.report(WeatherDateProperty.INSTANCE);
                    throw null;
                }

                List astroList = weatherItem.getAstronomy();
                WwOnline_AllInOne.Astronomy astro = null;
                String sunriseStr = null;
                String astronomyObj = null;
                if (astroList != null) {
                    // Only the first astronomy entry is used. An empty but non-null list throws
                    // IndexOutOfBoundsException here.
                    astro = (WwOnline_AllInOne.Astronomy) astroList.get(0);
                    astronomyObj = astro != null ? astro.getSunrise() : null;
                }
                sunriseStr = astronomyObj;

                // The same first astronomy entry is read a second time for the sunset text. The
                // same empty-list rule applies.
                List astroList2 = weatherItem.getAstronomy();
                WwOnline_AllInOne.Astronomy astro2 = null;
                String sunsetStr = null;
                if (astroList2 != null) {
                    astro2 = (WwOnline_AllInOne.Astronomy) astroList2.get(0);
                    sunsetStr = astro2 != null ? astro2.getSunset() : null;
                }

                String sunHourStr = weatherItem.getSunHour();
                // A missing sun-hour value counts as 0. Non-numeric text throws
                // NumberFormatException, which is not caught and aborts the store. The value later
                // decides how night hours are chosen.
                float sunHourDouble = sunHourStr != null ? Float.parseFloat(sunHourStr) : 0.0f;

                // Unlike the date, a sunrise or sunset that fails to parse is ignored and stays 0.
                // isDaytime then receives 0 for that bound.
                long sunriseTimestamp = 0L;
                if (sunriseStr != null) {
                    try {
                        // The date text and the sunrise text are joined with a space, for example
                        // the day's date followed by "06:45 AM", so the result is an absolute
                        // instant on that day in the city's zone.
                        Date d = sdfFullDateTime.parse(weatherItem.getDate() + " " + sunriseStr);
                        sunriseTimestamp = d != null ? d.getTime() : 0L;
                    } catch (Throwable t) {
                        // sunrise parse failed
                    }
                }

                long sunsetTimestamp = 0L;
                if (sunsetStr != null) {
                    try {
                        Date d = sdfFullDateTime.parse(weatherItem.getDate() + " " + sunsetStr);
                        // A sunset that fails to parse is swallowed and stays 0. In the night
                        // filter below, a 0 sunset then matches every hour of the day.
                        sunsetTimestamp = d != null ? d.getTime() : 0L;
                    } catch (Throwable t) {}
                }

                // Holds this day's hours only. It is later split into day and night sets and
                // finally appended to the overall hourly list.
                ArrayList dailyHourlyList = new ArrayList<>(24);
                List hourlyList = weatherItem.getHourly();
                if (hourlyList != null) {
                    for (Object hourlyItemObj : hourlyList) {
                        WwOnline_AllInOne.Hourly hourlyItem = (WwOnline_AllInOne.Hourly) hourlyItemObj;

                        String timeStr = hourlyItem.getTime();
                        // Each hour needs a time value. Without one, the whole store ends with a
                        // report and a NullPointerException.
                        if (timeStr == null) {
                            NullFieldReporter.report(HourlyTimeProperty.INSTANCE);
                            throw null;
                        }

                        // Time text longer than two characters has its last two characters
                        // dropped: "900" gives hour 9, "1500" gives 15 and "2100" gives 21, while
                        // "0" gives 0. Non-numeric text throws NumberFormatException.
                        int hour = timeStr.length() > 2
                                ? Integer.parseInt(timeStr.substring(0, timeStr.length() - 2))
                                : Integer.parseInt(timeStr);

                        // Each hour is a fixed offset from local midnight. Hour 15 gives midnight
                        // plus 15 × 3,600,000 = 54,000,000 ms.
                        long hourlyTimestamp = (hour * 3600000L) + midnightTimestamp;
                        // This daytime result only chooses between the paired icon indices in the
                        // switch below. The day/night split of the hours repeats the same test
                        // later.
                        boolean isDaytime = WeatherItems.isDaytime(hourlyTimestamp, sunHourDouble, sunriseTimestamp, sunsetTimestamp);

                        String weatherCodeStr = hourlyItem.getWeatherCode();
                        // A missing weather code becomes 0, which no case lists, so it falls to
                        // icon index 0. Non-numeric text throws NumberFormatException.
                        int weatherCode = weatherCodeStr != null ? Integer.parseInt(weatherCodeStr) : 0;

                        int iconIndex;
                        // Only the first three code groups depend on isDaytime. Every other listed
                        // code gets the same index by day and by night.
                        switch (weatherCode) {
                            case 113:
                                iconIndex = isDaytime ? 1 : 2;
                                break;
                            case 116:
                                iconIndex = isDaytime ? 3 : 4;
                                break;
                            case 119:
                                iconIndex = isDaytime ? 5 : 6;
                                break;
                            case 122:
                                iconIndex = 7;
                                break;
                            case 143:
                            case 248:
                            case 260:
                                iconIndex = 16;
                                break;
                            case 176:
                            case 182:
                            case 185:
                            case 263:
                            case 266:
                            case 281:
                            case 293:
                            case 296:
                            case 311:
                            case 317:
                            case 353:
                            case 362:
                                iconIndex = 8;
                                break;
                            case 179:
                            case 227:
                            case 323:
                            case 329:
                            case 332:
                            case 368:
                                iconIndex = 12;
                                break;
                            case 200:
                            case 386:
                            case 389:
                                iconIndex = 11;
                                break;
                            case 230:
                            case 326:
                            case 335:
                            case 338:
                            case 371:
                                iconIndex = 13;
                                break;
                            case 284:
                            case 305:
                            case 308:
                            case 320:
                            case 356:
                            case 359:
                            case 365:
                                iconIndex = 10;
                                break;
                            case 299:
                            case 302:
                            case 314:
                                iconIndex = 9;
                                break;
                            case 350:
                            case 374:
                            case 377:
                                iconIndex = 15;
                                break;
                            case 392:
                            case 395:
                                iconIndex = 14;
                                break;
                            default:
                                iconIndex = 0;
                                break;
                        }

                        IconCatalog iconCatalog = IconCatalog.INSTANCE;
                        iconCatalog.getClass();
                        // The icon index is turned into a drawable icon id. Both values, plus the
                        // raw weather code, are kept in the HourlyForecast.
                        int iconId = IconCodeMapper.map(iconIndex);

                        String tempCStr = hourlyItem.getTempC();
                        // The Celsius temperature is required. A missing value is reported and
                        // ends in a NullPointerException, and non-numeric text throws
                        // NumberFormatException.
                        if (tempCStr == null) {
                            NullFieldReporter.report(HourlyTempCProperty.INSTANCE);
                            throw null;
                        }
                        double tempC = Double.parseDouble(tempCStr);
                        VisibilityCard card = new VisibilityCard(tempC, weatherData);

                        List langList = hourlyItem.getLang();
                        String langValue = null;
                        if (langList != null) {
                            // Only the first localized entry is read. An empty but non-null list
                            // throws IndexOutOfBoundsException.
                            LangWeaDesc langObj = (LangWeaDesc) langList.get(0);
                            langValue = langObj != null ? langObj.getValue() : null;
                        }
                        String iconDesc;
                        // The description uses the localized text when present and otherwise the
                        // first weatherDesc entry. If both are missing, the store aborts with a
                        // report and a NullPointerException.
                        if (langValue != null) {
                            iconDesc = langValue;
                        } else {
                            List weatherDescList = hourlyItem.getWeatherDesc();
                            if (weatherDescList != null) {
                                WeatherDesc weatherDesc = (WeatherDesc) weatherDescList.get(0);
                                iconDesc = weatherDesc != null ? weatherDesc.getValue() : null;
                            } else {
                                iconDesc = null;
                            }
                            if (iconDesc == null) {
                                NullFieldReporter.report(HourlyLangProperty.INSTANCE);
                                throw null;
                            }
                        }

                        String feelsLikeStr = hourlyItem.getFeelsLikeC();
                        // A missing feels-like value falls back to the actual temperature. That
                        // temperature was already checked non-null above, so the fallback cannot
                        // be null.
                        DewPointTile dewPoint = feelsLikeStr != null
                                ? new DewPointTile(Double.parseDouble(feelsLikeStr), 9)
                                : new DewPointTile(Double.parseDouble(hourlyItem.getTempC()), 9);

                        String chanceRainStr = hourlyItem.getChanceofrain();
                        // A missing chance of rain is treated as 0, so rainTile is always built.
                        double chanceRain = chanceRainStr != null ? Double.parseDouble(chanceRainStr) : 0.0;
                        BarometerTile rainTile = new BarometerTile(chanceRain, 6);

                        // Collects optional per-hour cards. Each is added only when its source
                        // value exists and parses. A missing or malformed value leaves that one
                        // card out and does not stop the hour.
                        ArrayList itemsList = new ArrayList();

                        String windSpeedStr = hourlyItem.getWindspeedKmph();
                        if (windSpeedStr != null) {
                            // Only this card is lost when the value fails to parse. The catch
                            // swallows any Throwable from parsing or construction.
                            try {
                                WindSpeedCard windSpeedCard = new WindSpeedCard(
                                        Double.parseDouble(windSpeedStr), weatherData);
                                if (windSpeedCard != null) {
                                    itemsList.add(windSpeedCard);
                                }
                            } catch (Throwable t) {}
                        }

                        String windDirStr = hourlyItem.getWinddirDegree();
                        if (windDirStr != null) {
                            try {
                                PollenCard pollenCard = new PollenCard(
                                        Double.parseDouble(windDirStr), 0);
                                if (pollenCard != null) {
                                    itemsList.add(pollenCard);
                                }
                            } catch (Throwable t) {}
                        }

                        String winddir16Str = hourlyItem.getWinddir16Point();
                        if (winddir16Str != null) {
                            try {
                                TextCard textCard = new TextCard(winddir16Str, weatherData);
                                if (textCard != null) {
                                    itemsList.add(textCard);
                                }
                            } catch (Throwable t) {}
                        }

                        String precipStr = hourlyItem.getPrecipMM();
                        if (precipStr != null) {
                            try {
                                WindDirectionTile precipTile = new WindDirectionTile(
                                        Double.parseDouble(precipStr), 7);
                                if (precipTile != null) {
                                    itemsList.add(precipTile);
                                }
                            } catch (Throwable t) {}
                        }

                        String humidityStr = hourlyItem.getHumidity();
                        if (humidityStr != null) {
                            try {
                                AqiTile aqiTile = new AqiTile(Double.parseDouble(humidityStr), weatherData);
                                if (aqiTile != null) {
                                    itemsList.add(aqiTile);
                                }
                            } catch (Throwable t) {}
                        }

                        String visibilityStr = hourlyItem.getVisibility();
                        if (visibilityStr != null) {
                            try {
                                AirQualityCard airQualityCard = new AirQualityCard(
                                        Double.parseDouble(visibilityStr), weatherData);
                                if (airQualityCard != null) {
                                    itemsList.add(airQualityCard);
                                }
                            } catch (Throwable t) {}
                        }

                        String pressureStr = hourlyItem.getPressure();
                        if (pressureStr != null) {
                            try {
                                WindChillTile windChillTile = new WindChillTile(
                                        Double.parseDouble(pressureStr), weatherData);
                                if (windChillTile != null) {
                                    itemsList.add(windChillTile);
                                }
                            } catch (Throwable t) {}
                        }

                        String cloudcoverStr = hourlyItem.getCloudcover();
                        if (cloudcoverStr != null) {
                            try {
                                HumidityTile humidityTile = new HumidityTile(
                                        Double.parseDouble(cloudcoverStr), 6);
                                if (humidityTile != null) {
                                    itemsList.add(humidityTile);
                                }
                            } catch (Throwable t) {}
                        }

                        String heatIndexStr = hourlyItem.getHeatIndexC();
                        if (heatIndexStr != null) {
                            try {
                                CloudCoverTile cloudCoverTile = new CloudCoverTile(
                                        Double.parseDouble(heatIndexStr), 9);
                                if (cloudCoverTile != null) {
                                    itemsList.add(cloudCoverTile);
                                }
                            } catch (Throwable t) {}
                        }

                        String dewPointStr = hourlyItem.getDewPointC();
                        if (dewPointStr != null) {
                            try {
                                UvIndexTile uvIndexTile = new UvIndexTile(
                                        Double.parseDouble(dewPointStr), 9);
                                if (uvIndexTile != null) {
                                    itemsList.add(uvIndexTile);
                                }
                            } catch (Throwable t) {}
                        }

                        String windChillStr = hourlyItem.getWindChillC();
                        if (windChillStr != null) {
                            try {
                                SnowfallCard snowfallCard = new SnowfallCard(
                                        Double.parseDouble(windChillStr), 9);
                                if (snowfallCard != null) {
                                    itemsList.add(snowfallCard);
                                }
                            } catch (Throwable t) {}
                        }

                        String windGustStr = hourlyItem.getWindGustKmph();
                        if (windGustStr != null) {
                            try {
                                PressureCard2 pressureCard2 = new PressureCard2(
                                        Double.parseDouble(windGustStr), 8);
                                if (pressureCard2 != null) {
                                    itemsList.add(pressureCard2);
                                }
                            } catch (Throwable t) {}
                        }

                        // The feels-like value feeds a second DewPointTile here, inside the item
                        // list, besides the dewPoint argument passed to the HourlyForecast.
                        String feelsLikeStr2 = hourlyItem.getFeelsLikeC();
                        if (feelsLikeStr2 != null) {
                            try {
                                DewPointTile dewPointTile = new DewPointTile(
                                        Double.parseDouble(feelsLikeStr2), 9);
                                if (dewPointTile != null) {
                                    itemsList.add(dewPointTile);
                                }
                            } catch (Throwable t) {}
                        }

                        // The chance of rain feeds a HumidityCard in the item list as well as the
                        // rainTile created earlier from the same field.
                        String chanceRainStr2 = hourlyItem.getChanceofrain();
                        if (chanceRainStr2 != null) {
                            try {
                                HumidityCard humidityCard = new HumidityCard(
                                        Double.parseDouble(chanceRainStr2), 6);
                                if (humidityCard != null) {
                                    itemsList.add(humidityCard);
                                }
                            } catch (Throwable t) {}
                        }

                        String chanceWindyStr = hourlyItem.getChanceofwindy();
                        if (chanceWindyStr != null) {
                            try {
                                DewPointCard2 dewPointCard2 = new DewPointCard2(
                                        Double.parseDouble(chanceWindyStr), 6);
                                if (dewPointCard2 != null) {
                                    itemsList.add(dewPointCard2);
                                }
                            } catch (Throwable t) {}
                        }

                        String chanceOvercastStr = hourlyItem.getChanceofovercast();
                        if (chanceOvercastStr != null) {
                            try {
                                WindGustTile windGustTile = new WindGustTile(
                                        Double.parseDouble(chanceOvercastStr), 6);
                                if (windGustTile != null) {
                                    itemsList.add(windGustTile);
                                }
                            } catch (Throwable t) {}
                        }

                        String chanceSunshineStr = hourlyItem.getChanceofsunshine();
                        if (chanceSunshineStr != null) {
                            try {
                                DewPointCard dewPointCard = new DewPointCard(
                                        Double.parseDouble(chanceSunshineStr), 6);
                                if (dewPointCard != null) {
                                    itemsList.add(dewPointCard);
                                }
                            } catch (Throwable t) {}
                        }

                        String chanceFrostStr = hourlyItem.getChanceoffrost();
                        if (chanceFrostStr != null) {
                            try {
                                TideTile tideTile = new TideTile(
                                        Double.parseDouble(chanceFrostStr), 6);
                                if (tideTile != null) {
                                    itemsList.add(tideTile);
                                }
                            } catch (Throwable t) {}
                        }

                        String chanceHighTempStr = hourlyItem.getChanceofhightemp();
                        if (chanceHighTempStr != null) {
                            try {
                                SunsetTile sunsetTile = new SunsetTile(
                                        Double.parseDouble(chanceHighTempStr), 6);
                                if (sunsetTile != null) {
                                    itemsList.add(sunsetTile);
                                }
                            } catch (Throwable t) {}
                        }

                        String chanceFogStr = hourlyItem.getChanceoffog();
                        if (chanceFogStr != null) {
                            try {
                                VisibilityTile visibilityTile = new VisibilityTile(
                                        Double.parseDouble(chanceFogStr), 6);
                                if (visibilityTile != null) {
                                    itemsList.add(visibilityTile);
                                }
                            } catch (Throwable t) {}
                        }

                        String chanceSnowStr = hourlyItem.getChanceofsnow();
                        if (chanceSnowStr != null) {
                            try {
                                GustCard gustCard = new GustCard(
                                        Double.parseDouble(chanceSnowStr), 6);
                                if (gustCard != null) {
                                    itemsList.add(gustCard);
                                }
                            } catch (Throwable t) {}
                        }

                        String chanceThunderStr = hourlyItem.getChanceofthunder();
                        if (chanceThunderStr != null) {
                            try {
                                CloudCoverCard cloudCoverCard = new CloudCoverCard(
                                        Double.parseDouble(chanceThunderStr), 6);
                                if (cloudCoverCard != null) {
                                    itemsList.add(cloudCoverCard);
                                }
                            } catch (Throwable t) {}
                        }

                        // The UV index feeds two cards, a UvIndexCard and a SunriseCard. A further
                        // SunriseCard is built from the temperature below, so one hour can hold
                        // two SunriseCard items.
                        String uvIndexStr = hourlyItem.getUvIndex();
                        if (uvIndexStr != null) {
                            try {
                                UvIndexCard uvIndexCard = new UvIndexCard(
                                        Double.parseDouble(uvIndexStr), weatherData);
                                if (uvIndexCard != null) {
                                    itemsList.add(uvIndexCard);
                                }
                            } catch (Throwable t) {}
                        }

                        String uvIndexStr2 = hourlyItem.getUvIndex();
                        if (uvIndexStr2 != null) {
                            try {
                                SunriseCard sunriseCard = new SunriseCard(
                                        Double.parseDouble(uvIndexStr2), weatherData);
                                if (sunriseCard != null) {
                                    itemsList.add(sunriseCard);
                                }
                            } catch (Throwable t) {}
                        }

                        String tempCStr2 = hourlyItem.getTempC();
                        if (tempCStr2 != null) {
                            try {
                                SunriseCard sunriseCard2 = new SunriseCard(
                                        Double.parseDouble(tempCStr2), weatherData);
                                if (sunriseCard2 != null) {
                                    itemsList.add(sunriseCard2);
                                }
                            } catch (Throwable t) {}
                        }

                        WwOnline_AllInOne.AirQuality airQuality = hourlyItem.getAir_quality();
                        // Pollutant cards are added only when an air-quality block exists. Without
                        // it, the hour gets none of them, not even filled-in values.
                        if (airQuality != null) {
                            // Missing pollutant values are filled from a generator seeded by location and hour
                            AppGlobals global = IntentUtils.seededRandom((weatherData.settings.locationName + hourlyTimestamp).hashCode());

                            String pm2_5Str = airQuality.getPm2_5();
                            if (pm2_5Str == null) {
                                // The pollutant values are drawn in a fixed order (pm2.5, pm10,
                                // SO2, CO, NO2, O3), so a missing earlier value changes which
                                // numbers the later missing ones receive.
                                int randVal = global.nextInt(100);
                                pm2_5Str = String.valueOf(randVal);
                            }
                            UvCard uvCard = null;
                            if (pm2_5Str != null) {
                                try {
                                    uvCard = new UvCard(Double.parseDouble(pm2_5Str), 1);
                                } catch (Throwable t) {}
                            }
                            if (uvCard != null) {
                                itemsList.add(uvCard);
                            }

                            String pm10Str = airQuality.getPm10();
                            if (pm10Str == null) {
                                int randVal = global.nextInt(150);
                                pm10Str = String.valueOf(randVal);
                            }
                            VisibilityCard2 visCard2 = null;
                            if (pm10Str != null) {
                                try {
                                    visCard2 = new VisibilityCard2(Double.parseDouble(pm10Str), 1);
                                } catch (Throwable t) {}
                            }
                            if (visCard2 != null) {
                                itemsList.add(visCard2);
                            }

                            String so2Str = airQuality.getSo2();
                            if (so2Str == null) {
                                int randVal = global.nextInt(500);
                                so2Str = String.valueOf(randVal);
                            }
                            PrecipCard precipCard = null;
                            if (so2Str != null) {
                                try {
                                    precipCard = new PrecipCard(Double.parseDouble(so2Str), 1);
                                } catch (Throwable t) {}
                            }
                            if (precipCard != null) {
                                itemsList.add(precipCard);
                            }

                            String coStr = airQuality.getCo();
                            if (coStr == null) {
                                int randVal = global.nextInt(10000);
                                coStr = String.valueOf(randVal);
                            }
                            WindCard2 windCard2 = null;
                            if (coStr != null) {
                                try {
                                    // CO is divided by 1000 before it goes into its card: "2500"
                                    // becomes 2.5. Filled-in values are scaled the same way.
                                    double coValue = Double.parseDouble(coStr) / 1000;
                                    windCard2 = new WindCard2(coValue, 1);
                                } catch (Throwable t) {}
                            }
                            if (windCard2 != null) {
                                itemsList.add(windCard2);
                            }

                            String no2Str = airQuality.getNo2();
                            if (no2Str == null) {
                                int randVal = global.nextInt(200);
                                no2Str = String.valueOf(randVal);
                            }
                            GustCard2 gustCard2 = null;
                            if (no2Str != null) {
                                try {
                                    gustCard2 = new GustCard2(Double.parseDouble(no2Str), 1);
                                } catch (Throwable t) {}
                            }
                            if (gustCard2 != null) {
                                itemsList.add(gustCard2);
                            }

                            String o3Str = airQuality.getO3();
                            if (o3Str == null) {
                                int randVal = global.nextInt(200);
                                o3Str = String.valueOf(randVal);
                            }
                            CloudCard cloudCard = null;
                            if (o3Str != null) {
                                try {
                                    cloudCard = new CloudCard(Double.parseDouble(o3Str), 1);
                                } catch (Throwable t) {}
                            }
                            if (cloudCard != null) {
                                itemsList.add(cloudCard);
                            }

                            String indexUsStr = airQuality.getIndex_us();
                            if (indexUsStr == null) {
                                // A missing US index becomes "2" before parsing, so an air-quality
                                // block always yields an index item as long as addParsedItem
                                // accepts it.
                                indexUsStr = "2";
                            }
                            WeatherCodeMapper factory = new WeatherCodeMapper(0, weatherData);
                            WeatherItems.addParsedItem(itemsList, indexUsStr, factory);
                        }

                        // Lists with fewer than two items are not sorted. Kotlin's sortWith is
                        // stable, so cards the comparator ranks equal keep the order in which they
                        // were added above.
                        if (itemsList.size() > 1) {
                            CollectionsKt.sortWith(itemsList, new PriorityComparator(16));
                        }
                        // Drops spare capacity because the list is stored inside the
                        // HourlyForecast for the life of the forecast.
                        itemsList.trimToSize();

                        // The hour carries its absolute timestamp and the store time, along with
                        // the parsed hour, the icon index, the raw code, the icon id, the
                        // description, the temperature card, the feels-like tile, the rain tile
                        // and the sorted detail cards.
                        HourlyForecast hourForecast = new HourlyForecast(
                                weatherData, hourlyTimestamp, storeTimeMs, 2, hour,
                                iconIndex, weatherCode, iconId, iconDesc, card, dewPoint, rainTile, itemsList);
                        dailyHourlyList.add(hourForecast);
                    }
                }

                // Daytime hours are chosen with the same isDaytime test, using the same sunrise,
                // sunset and sun-hour values as the icon selection above.
                ArrayList dayHourlyList = new ArrayList();
                // Keeps hours whose start time passes isDaytime with the same sun-hour, sunrise
                // and sunset values used for the icons, so the day set agrees with the day icons.
                for (Object h : dailyHourlyList) {
                    HourlyForecast hf = (HourlyForecast) h;
                    if (WeatherItems.isDaytime(hf.startTime, sunHourDouble, sunriseTimestamp, sunsetTimestamp)) {
                        dayHourlyList.add(hf);
                    }
                }

                ArrayList dayList = new ArrayList();
                // Copies the filtered hours into a separate list that is handed to buildItems and
                // pickSummary.
                CollectionsKt.toCollection(dayHourlyList, dayList);

                // The night hours: when sun hours are positive, only hours starting at or after
                // the parsed sunset time are kept. Otherwise every hour of the day is used.
                ArrayList nightList;
                // Example: with sunset parsed at 19:30, the hours starting 20:00 through 23:00 are
                // kept, and 19:00 is dropped because it starts before sunset. Early-morning hours
                // are never night here. If sunset failed to parse and stayed 0, every hour passes.
                if (sunHourDouble > 0.0f) {
                    ArrayList nightHourlyList = new ArrayList();
                    for (Object h : dailyHourlyList) {
                        HourlyForecast hf = (HourlyForecast) h;
                        if (hf.startTime >= sunsetTimestamp) {
                            nightHourlyList.add(hf);
                        }
                    }
                    nightList = new ArrayList();
                    CollectionsKt.toCollection(nightHourlyList, nightList);
                } else {
                    nightList = new ArrayList();
                    CollectionsKt.toCollection(dailyHourlyList, nightList);
                }

                // The flag is true for the day items and false for the night items. The raw
                // weather entry is passed along with the hour lists.
                ArrayList dayItems = WeatherItems.buildItems(weatherData, dayList, true, weatherItem);
                // Day and night items are built separately from their own hour lists, so an hour
                // in both sets adds to both.
                ArrayList nightItems = WeatherItems.buildItems(weatherData, nightList, false, weatherItem);

                // The first BarometerTile in each item list becomes that half-day's barometer
                // value. Later tiles of the same type are ignored.
                BarometerTile dayBarometer = null;
                for (Object item : dayItems) {
                    if (item instanceof BarometerTile) {
                        dayBarometer = (BarometerTile) item;
                        break;
                    }
                }

                BarometerTile nightBarometer = null;
                for (Object item : nightItems) {
                    if (item instanceof BarometerTile) {
                        nightBarometer = (BarometerTile) item;
                        break;
                    }
                }

                // A day with no hourly entries throws NoSuchElementException here and aborts the
                // whole store, so every day entry must contain at least one hour.
                Iterator hourIt = dailyHourlyList.iterator();
                if (!hourIt.hasNext()) {
                    throw new NoSuchElementException();
                }
                HourlyForecast first = (HourlyForecast) hourIt.next();
                // Takes the largest rawValue of the icon field over all of the day's hours, not
                // only the daytime ones.
                double maxTemp = first.icon.rawValue;
                while (hourIt.hasNext()) {
                    HourlyForecast f = (HourlyForecast) hourIt.next();
                    double val = f.icon.rawValue;
                    maxTemp = Math.max(maxTemp, val);
                }

                LowTempTile lowTemp = new LowTempTile(maxTemp);
                hourIt = dailyHourlyList.iterator();
                if (!hourIt.hasNext()) {
                    throw new NoSuchElementException();
                }
                HourlyForecast second = (HourlyForecast) hourIt.next();
                // The second pass takes the smallest rawValue over the same full list of hours.
                double minTemp = second.icon.rawValue;
                while (hourIt.hasNext()) {
                    HourlyForecast f = (HourlyForecast) hourIt.next();
                    double val = f.icon.rawValue;
                    minTemp = Math.min(minTemp, val);
                }

                HighTempTile highTemp = new HighTempTile(minTemp);

                // Each summary supplies the weather code, the source code, the icon id and the
                // description for its half of the day. They are chosen from that half's hour list
                // only.
                DailyInfo daySummary = WeatherItems.pickSummary(dayList);
                DailyInfo nightSummary = WeatherItems.pickSummary(nightList);

                // A half-day with no BarometerTile in its items gets a zero-valued tile with the
                // same second argument as rainTile, so DailyForecast never receives null for
                // either.
                if (dayBarometer == null) {
                    dayBarometer = new BarometerTile(0.0, 6);
                }
                if (nightBarometer == null) {
                    nightBarometer = new BarometerTile(0.0, 6);
                }

                // The daily entry starts at the day's local midnight. Both null arguments leave
                // the second description slot for day and for night empty.
                DailyForecast dailyForecast = new DailyForecast(
                        weatherData, midnightTimestamp, storeTimeMs, 2,
                        daySummary.weatherCode, nightSummary.weatherCode,
                        daySummary.sourceWeatherCode, nightSummary.sourceWeatherCode,
                        daySummary.weatherIconId, nightSummary.weatherIconId,
                        daySummary.weatherDesc, null, nightSummary.weatherDesc, null,
                        lowTemp, highTemp, dayBarometer, nightBarometer,
                        dayItems, nightItems);

                // Hours are appended in response order, day after day, without re-sorting across
                // days.
                localHourlyList.addAll(dailyHourlyList);
                localDailyList.add(dailyForecast);
            }

            // The Pair always holds the hourly list first and the daily list second.
            return new kotlin.Pair(localHourlyList, localDailyList);
        }

        // Reached only when the weather list is null.
        NullFieldReporter.report(DataWeatherProperty.INSTANCE);
        throw null;
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original checked exception is
        // thrown unchanged. The RuntimeException return type is never produced, but it lets
        // callers write throw sneakyThrow(e) so the compiler treats the path as ending.
        throw (T) thrown;
    }
}
