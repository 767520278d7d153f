package app.weather.cards;

import app.core2.ViewUtils;
import app.forecast.CityWeather;
import fenvaro.weather.app.weather_12.R;
import tiles.ForecastEntry;
import tiles.TileStyle;

/**
 * A forecast value as a tile; the weatherData constructor formats it at level 7, the other at
 * the level given.
 */
public final class SnowItem extends MetricTile implements ForecastEntry {
    public SnowItem(double value, CityWeather weatherData) {
        super(value, 7);
        C6.j.e(weatherData, "weatherData");
    }

    public SnowItem(double value, int level) {
        super(value, level);
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_snowfall;
    }

    @Override
    public TileStyle getStyle() {
        return SecondaryIconSource.INSTANCE;
    }

    @Override
    public String getTitle() {
        return ViewUtils.getStringResource(R.string.precipitation_snowfall, "getString(...)");
    }
}
