/*
 * One forecast day for a city, held in final fields: temperatures, precipitation, wind, sun times,
 * four part tiles and the hour and detail lists. Validity is fixed at one day from startTime, and
 * isExpired checks the clock against that window so callers can tell when the day's data is stale.
 * getDayName formats startTime in the city's own time zone.
 */
package app.weather.cards;

import app.core.AppHelper;
import app.forecast.CityWeather;
import app.forecast.DataStores;
import app.model.ForecastDay;
import app.tiles.DailyData;
import app.util.IntentUtils;

import com.google.android.gms.internal.measurement.y1_2;

import java.util.ArrayList;
import java.util.TimeZone;

public final class DailyForecast implements DailyData, ForecastDay {
    public final CityWeather weatherData;
    public final long startTime, endTime;
    public final int dayIndex;
    public final int hourCount;
    public final int minTemp, maxTemp, meanTemp;
    public final int windSpeed;
    public final String summary, iconName;
    public final String sunrise, sunset;
    public final int precipitation;
    public final LowTempTile morningPart;
    public final HighTempTile eveningPart; 
    public final BarometerTile nightPart, dayPart;
    public final ArrayList hours;
	public final ArrayList details;
	public final ArrayList hourList;
	public final long durationMillis;

	@Override
	public final long getValidityMillis() {
		return durationMillis;
	}

	// Expired once the validity period after the start time has passed.
	@Override
	public final boolean isExpired() {
	    long currentTimeMillis = System.currentTimeMillis();
	    long start = getTimestamp();
	    // The test is strictly greater than: with startTime 0 the entry is still valid at exactly
	    // 86,400,000 ms and is expired one millisecond later.
	    return currentTimeMillis > getValidityMillis() + start;
	}

	@Override
	public final long getTimestamp() {
	    return startTime;
	}

	/**
	 * Parameter order differs from field order, because precipitation and windSpeed come right
	 * after meanTemp and before summary.
	 */
	public DailyForecast(CityWeather weatherData, long startTime, long endTime, int dayIndex, int hourCount, int minTemp, int maxTemp, int meanTemp, int precipitation, int windSpeed, String summary, String iconName, String sunrise, String sunset, LowTempTile morningPart, HighTempTile eveningPart, BarometerTile nightPart, BarometerTile dayPart, ArrayList hours, ArrayList details) {
		super();
        C6.j.e(weatherData, "weatherData");
        this.weatherData = weatherData;
        this.startTime = startTime;
        this.endTime = endTime;
        this.dayIndex = dayIndex;
        this.hourCount = hourCount;
        this.minTemp = minTemp;
        this.maxTemp = maxTemp;
        this.meanTemp = meanTemp;
        this.precipitation = precipitation;
        this.windSpeed = windSpeed;
        this.summary = summary;
        this.iconName = iconName;
        this.sunrise = sunrise;
        this.sunset = sunset;
        this.morningPart = morningPart;
        this.eveningPart = eveningPart;
        this.nightPart = nightPart;
        this.dayPart = dayPart;
        this.hours = hours;
        this.details = details;

        long startSeconds = startTime / 1000;
	    // hourList is built from hours by IntentUtils.toArrayList, while the hours field keeps the
	    // argument itself.
	    this.hourList = IntentUtils.toArrayList(hours);
		// 86,400,000 ms is 24 × 60 × 60 × 1000, which is one day.
		this.durationMillis = 86400000;
	    IntentUtils.toArrayList(details);
	}

	// Short weekday name in the city's time zone.
	public final String getDayName() {
        I6.x_2[] properties = DataStores.properties;
        AppHelper d = y1_2.d();
        // Because the city's zone is used rather than the device's, a startTime near midnight can
        // name a different weekday than the device would show.
        TimeZone settings = weatherData.settings.timeZone;
        d.getClass();
        return AppHelper.formatTimestamp(startTime, settings, "EE");
	}
}
