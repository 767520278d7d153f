package L5;

/**
 * One saved city, a row of the CityDataEntity table. sort orders the cities; originLatitude and
 * originLongitude keep where the city was first placed; accuCityKey is AccuWeather's key for it,
 * when known.
 */
public final class CityEntity {
    public final int cityId;
    public final String cityKey;
    public final boolean isLocatedCity;
    public final double latitude;
    public final double longitude;
    public final String timeZoneId;
    public final String locationName;
    public final String cityName;
    public final String adminName;
    public final String countryName;
    public final String countryCode;
    public final int sort;
    public final double originLatitude;
    public final double originLongitude;
    public final String accuCityKey;

    public CityEntity(int cityId, String cityKey, boolean isLocatedCity, double latitude, double longitude,
            String timeZoneId, String locationName, String cityName, String adminName, String countryName,
            String countryCode, int sort, double originLatitude, double originLongitude, String accuCityKey) {
        this.cityId = cityId;
        this.cityKey = cityKey;
        this.isLocatedCity = isLocatedCity;
        this.latitude = latitude;
        this.longitude = longitude;
        this.timeZoneId = timeZoneId;
        this.locationName = locationName;
        this.cityName = cityName;
        this.adminName = adminName;
        this.countryName = countryName;
        this.countryCode = countryCode;
        this.sort = sort;
        this.originLatitude = originLatitude;
        this.originLongitude = originLongitude;
        this.accuCityKey = accuCityKey;
    }
}
