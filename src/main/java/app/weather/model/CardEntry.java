package app.weather.model;

/**
 * A card of the wind kind.
 */
public interface CardEntry extends ForecastEntry {
}
