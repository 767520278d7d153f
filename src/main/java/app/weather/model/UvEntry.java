package app.weather.model;

/**
 * A card of the Uv kind.
 */
public interface UvEntry extends ForecastEntry {
}
