/*
 * One hourly forecast slot for a city, carrying temperatures, a summary, three tiles and its hour
 * list. It is valid for one hour from startTime, and isExpired checks the clock against that
 * window. The date and time labels are both built from startTime in the city's time zone.
 */
package app.weather.cards;

import app.core.AppHelper;
import app.forecast.CityWeather;
import app.forecast.DataStores;
import app.util.IntentUtils;

import com.google.android.gms.internal.measurement.y1_2;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/**
 * The interface has the same simple name as this class, so it must stay fully qualified here.
 */
public final class HourlyForecast implements app.tiles.HourlyForecast {
    public final CityWeather weatherData;
    public final long startTime, endTime;
    public final int dayIndex;
    public final int hourCount;
    public final int minTemp, maxTemp, meanTemp;
    public final String summary;
    public final VisibilityCard icon;
    public final DewPointTile detail;
    public final BarometerTile value;
    public final ArrayList hours;
	public final ArrayList hourList;
	public final long durationMillis;

	@Override
	public final long getValidityMillis() {
		return durationMillis;
	}

	// Expired once the validity period after the start time has passed.
	@Override
	public final boolean isExpired() {
	    long now = System.currentTimeMillis();
	    long start = getTimestamp();
	    // For example, a startTime of 1,000,000 stays valid until now reaches 4,600,000 and
	    // expires right after that.
	    return now > (start + getValidityMillis());
	}

	@Override
	public final long getTimestamp() {
	    return startTime;
	}

	public HourlyForecast(CityWeather weatherData, long startTime, long endTime, int dayIndex, int hourCount, int minTemp, int maxTemp, int meanTemp, String summary, VisibilityCard icon, DewPointTile detail, BarometerTile value, ArrayList hours) {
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
        this.summary = summary;
        this.icon = icon;
		this.detail = detail;
		this.value = value;
		this.hours = hours;
		
        long startSeconds = startTime / 1000;
	    this.hourList = IntentUtils.toArrayList(hours);
		// 3,600,000 ms is 60 × 60 × 1000, which is one hour.
		this.durationMillis = 3600000;
	}

	public final List getHours() {
		// Returns the list given to the constructor, not hourList.
		return hours;
	}


	public final String getDateLabel() {
        I6.x_2[] properties = DataStores.properties;
        AppHelper d = y1_2.d();
		TimeZone settings = weatherData.settings.timeZone;
        // Both labels pass the same startTime and zone; only the d_2 method differs, with f here
        // and m in getTimeLabel.
        return com.bumptech.glide.d_2.f(d, startTime, settings);
	}
	
	public final String getTimeLabel() {
        I6.x_2[] properties = DataStores.properties;
        AppHelper d = y1_2.d();
		TimeZone settings = weatherData.settings.timeZone;
        return com.bumptech.glide.d_2.m(d, startTime, settings);
	}
}
