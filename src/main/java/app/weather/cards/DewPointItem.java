package app.weather.cards;

import app.core2.ViewUtils;
import app.forecast.CityWeather;
import fenvaro.weather.app.weather_12.R;
import tiles.ForecastEntry;
import tiles.TileStyle;

/**
 * A forecast value as a tile; the weatherData constructor formats it at level 9, the other at
 * the level given.
 */
public final class DewPointItem extends MetricTile implements ForecastEntry {
    public DewPointItem(double value, CityWeather weatherData) {
        super(value, 9);
        C6.j.e(weatherData, "weatherData");
    }

    public DewPointItem(double value, int level) {
        super(value, level);
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_dew_point;
    }

    @Override
    public TileStyle getStyle() {
        return DefaultStyle.INSTANCE;
    }

    @Override
    public String getTitle() {
        return ViewUtils.getStringResource(R.string.forecast_dew_point_label, "getString(...)");
    }
}
