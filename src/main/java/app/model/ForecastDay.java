package app.model;

/**
 * A day of forecast, known by its weekday name.
 */
public interface ForecastDay {
    String getDayName();
}
