package app.weather.model;

/**
 * A card of the AirQuality kind.
 */
public interface AirQualityEntry extends ForecastEntry {
}
