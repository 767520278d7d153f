package app.sort.compare;

import java.util.Comparator;
import java.util.List;

import app.weather.cards.CityRecord;

/**
 * Orders city records by country preference (kind 1): records whose country code comes earlier in
 * countries come first, and records of countries not in the list come last. The sort is stable,
 * so records of one country keep their order.
 */
public final class CountryComparator implements Comparator<Object> {
    public final int kind;
    public final List countries;

    public CountryComparator(int kind, List countries) {
        this.kind = kind;
        this.countries = countries;
    }

    private int rank(Object record) {
        int index = this.countries.indexOf(((CityRecord) record).countryCode);
        return index < 0 ? this.countries.size() : index;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(rank(a), rank(b));
    }
}
