package app.weather.cards;

import app.core2.ViewUtils;
import app.forecast.CityWeather;
import fenvaro.weather.app.weather_12.R;
import tiles.ForecastEntry;
import tiles.TileStyle;

/**
 * A forecast value as a tile; the weatherData constructor formats it at level 1, the other at
 * the level given.
 */
public final class UvIndexItem extends MetricTile implements ForecastEntry {
    public UvIndexItem(double value, CityWeather weatherData) {
        super(value, 1);
        C6.j.e(weatherData, "weatherData");
    }

    public UvIndexItem(double value, int level) {
        super(value, level);
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_white_balance_sunny;
    }

    @Override
    public TileStyle getStyle() {
        return DefaultIconSource.INSTANCE;
    }

    @Override
    public String getTitle() {
        return ViewUtils.getStringResource(R.string.forecast_uv_index_label, "getString(...)");
    }
}
