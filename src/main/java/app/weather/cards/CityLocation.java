/*
 * Holds one city's id, key, coordinates, time zone, names and population, and orders cities for
 * lists. compareTo delegates to compareWith, which puts the located city ahead of the others and
 * then compares population and cityId. equals and hashCode look only at cityId, so two instances
 * with the same id count as one city even when their other fields differ.
 */
package app.weather.cards;

import java.util.Objects;
import java.util.TimeZone;

public final class CityLocation implements Comparable {
    public final int cityId;
    public final String cityKey;
    public boolean isLocatedCity;
    public final double latitude;
    public double longitude;
    public final TimeZone timeZone;
    public String locationName, cityName;
    public String adminName;
    public String countryName, countryCode;
    public int population;
    public final double originLatitude, originLongitude;
    public String accuCityKey;

    /**
     * accuCityKey and timeZone are the only reference arguments not handed to C6.j.e, so
     * accuCityKey can arrive as null.
     */
    public CityLocation(int cityId, String cityKey, boolean isLocatedCity, double latitude, double longitude, TimeZone timeZone, String locationName, String cityName, String adminName, String countryName, String countryCode, int population, double originLatitude, double originLongitude, String accuCityKey) {
        C6.j.e(cityKey, "cityKey");
        C6.j.e(locationName, "locationName");
        C6.j.e(cityName, "cityName");
        C6.j.e(adminName, "adminName");
        C6.j.e(countryName, "countryName");
        C6.j.e(countryCode, "countryCode");
        this.cityId = cityId;
        this.cityKey = cityKey;
        this.isLocatedCity = isLocatedCity;
        this.latitude = latitude;
        this.longitude = longitude;
        this.timeZone = timeZone;
        this.locationName = locationName;
        this.cityName = cityName;
        this.adminName = adminName;
        this.countryName = countryName;
        this.countryCode = countryCode;
        this.population = population;
        this.originLatitude = originLatitude;
        this.originLongitude = originLongitude;
        this.accuCityKey = accuCityKey;
    }

    // Current location first, then by population, then by id.
    public final int compareWith(CityLocation other) {
        C6.j.e(other, "other");
        // Boolean.compare gives 1 when only this city is located; negating it to -1 sorts this
        // city first. For example, located versus not located returns -1.
        int compare = Boolean.compare(isLocatedCity, other.isLocatedCity);
        if (compare != 0) {
            return -compare;
        }
        int byPopulation = C6.j.g(population, other.population);
        if (byPopulation != 0) {
            return byPopulation;
        }
        int id = cityId;
        return C6.j.g(id, other.cityId);
    }

    public final int getId() {
        return cityId;
    }

    /** AccuWeather's key for the city, null until it is known. */
    public final String getLocationKey() {
        return accuCityKey;
    }

    public final String getLocationName() {
        return locationName;
    }

	@Override
	public final int compareTo(Object other) {
	    // An argument that is not a CityLocation makes this cast throw ClassCastException.
	    return compareWith((CityLocation) other);
	}


	@Override
	public final boolean equals(Object other) {
	    if (this == other) return true;
	    if (other == null || !(other instanceof CityLocation)) return false;

	    CityLocation that = (CityLocation) other;
	    return this.cityId == that.cityId;
	}
	
	@Override
	public final int hashCode() {
	    // Objects.hash over a single int equals 31 plus that int, so cityId 5 hashes to 36.
	    return Objects.hash(cityId);
	}
}
