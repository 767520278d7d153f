package app.weather.model;

/**
 * An hour's forecast as the main page's holders take it; the hour entries of the forecasts
 * (app.weather.cards.HourlyForecast) are these.
 */
public interface HourlyForecast {
}
