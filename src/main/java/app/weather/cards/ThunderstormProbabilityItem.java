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
public final class ThunderstormProbabilityItem extends MetricTile implements ForecastEntry {
    public ThunderstormProbabilityItem(double value, CityWeather weatherData) {
        super(value, 6);
        C6.j.e(weatherData, "weatherData");
    }

    public ThunderstormProbabilityItem(double value, int level) {
        super(value, level);
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_weather_code_11_thundery_rainy;
    }

    @Override
    public TileStyle getStyle() {
        return SecondaryIconSource.INSTANCE;
    }

    @Override
    public String getTitle() {
        return "Chance of thunderstorm";
    }
}
