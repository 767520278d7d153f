package app.city;

import java.util.TimeZone;

/**
 * The place and moment that the moon and sun screens show, read from their launching intent.
 * The time zone is the place's own, so dates and hours are shown as they are there.
 */
public final class CityInfo {
    public final double latitude;
    public final double longitude;
    public final long timeMillis;
    public final TimeZone timeZone;

    public CityInfo(double latitude, double longitude, long timeMillis, TimeZone timeZone) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.timeMillis = timeMillis;
        this.timeZone = timeZone;
    }
}
