package fenvaro.weather.lib.ui.earthquake.bean;

import java.util.List;

/**
 * The USGS earthquake feed, a GeoJSON FeatureCollection, with only the fields the app reads.
 * Unset objects stay null and unset numbers read 0.
 */
@SuppressWarnings("ALL")
public class _JsonEarthquakeList {
    public String type;
    public List<OFeature> features;

    public static class OFeature {
        /**
         * The event id, such as "us7000abcd".
         */
        public String id;
        public OGeometry geometry;
        public OProperties properties;
    }

    public static class OGeometry {
        /**
         * GeoJSON order: longitude, latitude, depth in km.
         */
        public List<Double> coordinates;
    }

    public static class OProperties {
        public String title;
        public String place;
        public double mag;
        public String magType;
        /**
         * Event time in milliseconds since the epoch.
         */
        public long time;
    }
}
