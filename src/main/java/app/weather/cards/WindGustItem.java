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
public final class WindGustItem extends MetricTile implements ForecastEntry {
    public WindGustItem(double value, CityWeather weatherData) {
        super(value, 8);
        C6.j.e(weatherData, "weatherData");
    }

    public WindGustItem(double value, int level) {
        super(value, level);
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_wind_gust;
    }

    @Override
    public TileStyle getStyle() {
        return DefaultStyle.INSTANCE;
    }

    @Override
    public String getTitle() {
        return ViewUtils.getStringResource(R.string.forecast_wind_gust_label, "getString(...)");
    }
}
