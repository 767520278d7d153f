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
public final class PrecipitationItem extends MetricTile implements ForecastEntry {
    public PrecipitationItem(double value, CityWeather weatherData) {
        super(value, 7);
        C6.j.e(weatherData, "weatherData");
    }

    public PrecipitationItem(double value, int level) {
        super(value, level);
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_rain;
    }

    @Override
    public TileStyle getStyle() {
        return SecondaryIconSource.INSTANCE;
    }

    @Override
    public String getTitle() {
        return ViewUtils.getStringResource(R.string.app_prec, "getString(...)");
    }
}
