/*
 * Plain data holder for one city: its keys, display names, country and admin names, time zone and
 * coordinates. TopCitiesLoader creates one for each bundled city.
 */
package app.weather.cards;

import app.arrays.Intrinsics;

/**
 * cityKey, locationKey and timeZoneId are fixed after construction. Names, codes and coordinates
 * stay mutable.
 */
public final class CityRecord {
    public String adminName;
    public String countryCode;
    public String countryName;
    /**
     * Final, so it cannot be reassigned after construction.
     */
    public final String cityKey;
    public String localizedName;
    public double latitude;
    public double longitude;
    public String name;
    public final String locationKey;
    public final String timeZoneId;

    /**
     * cityKey, timeZoneId, countryCode, adminName, countryName and regionName must be non-null.
     * name, localizedName and locationKey are stored without any check.
     */
    public CityRecord(String cityKey, String name, double latitude, double longitude, String timeZoneId, String countryCode, String localizedName, String adminName, String countryName, String regionName, String locationKey) {
        Intrinsics.checkNotNullParameter(cityKey, "cityKey");
        Intrinsics.checkNotNullParameter(timeZoneId, "timeZoneId");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        Intrinsics.checkNotNullParameter(adminName, "adminName");
        Intrinsics.checkNotNullParameter(countryName, "countryName");
        Intrinsics.checkNotNullParameter(regionName, "regionName");
        this.cityKey = cityKey;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.timeZoneId = timeZoneId;
        this.countryCode = countryCode;
        this.localizedName = localizedName;
        this.adminName = adminName;
        this.countryName = countryName;
        // The regionName argument is only null-checked.
        this.locationKey = locationKey;
    }
}
