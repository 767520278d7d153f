package app.model;

/**
 * An hour's forecast as the wind compass reads it; the hour entries of the forecasts
 * (app.weather.cards.HourlyForecast) are these.
 */
public interface ForecastCard {
}
