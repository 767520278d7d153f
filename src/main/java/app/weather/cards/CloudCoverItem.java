package app.weather.cards;

import app.core2.ViewUtils;
import app.forecast.CityWeather;
import fenvaro.weather.app.weather_12.R;
import tiles.ForecastEntry;
import tiles.TileStyle;

/**
 * A forecast value as a tile; the weatherData constructor formats it at level 6, the other at
 * the level given.
 */
public final class CloudCoverItem extends MetricTile implements ForecastEntry {
    public CloudCoverItem(double value, CityWeather weatherData) {
        super(value, 6);
        C6.j.e(weatherData, "weatherData");
    }

    public CloudCoverItem(double value, int level) {
        super(value, level);
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_cloud_cover;
    }

    @Override
    public TileStyle getStyle() {
        return DefaultStyle.INSTANCE;
    }

    @Override
    public String getTitle() {
        return ViewUtils.getStringResource(R.string.widget_weather_data_cloud_cover, "getString(...)");
    }
}
