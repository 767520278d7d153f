package app.weather.model;

/**
 * The sunrise card, with a summary line besides its value.
 */
public interface SunriseEntry extends ForecastEntry {
    String getSummary();
}
