package app.weather.cards;

import app.core2.ViewUtils;
import app.forecast.CityWeather;
import fenvaro.weather.app.weather_12.R;
import tiles.ForecastEntry;
import tiles.TileStyle;

/**
 * A forecast value as a tile; the weatherData constructor formats it at level 8, the other at
 * the level given.
 */
public final class WindSpeedItem extends MetricTile implements ForecastEntry {
    public WindSpeedItem(double value, CityWeather weatherData) {
        super(value, 8);
        C6.j.e(weatherData, "weatherData");
    }

    public WindSpeedItem(double value, int level) {
        super(value, level);
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_weather_windy;
    }

    @Override
    public TileStyle getStyle() {
        return DefaultStyle.INSTANCE;
    }

    @Override
    public String getTitle() {
        return ViewUtils.getStringResource(R.string.forecast_windspeed_label, "getString(...)");
    }
}
