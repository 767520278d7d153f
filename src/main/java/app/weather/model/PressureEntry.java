package app.weather.model;

/**
 * A card of the Pressure kind.
 */
public interface PressureEntry extends ForecastEntry {
}
