package app.tiles;

/**
 * An hour's forecast period.
 */
public interface HourlyForecast extends DailyData, app.model.ForecastCard, app.weather.model.HourlyForecast {
}
