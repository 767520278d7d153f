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
public final class MaxTemperatureItem extends MetricTile implements ForecastEntry {
    public MaxTemperatureItem(double value, CityWeather weatherData) {
        super(value, 9);
        C6.j.e(weatherData, "weatherData");
    }

    public MaxTemperatureItem(double value, int level) {
        super(value, level);
    }

    public MaxTemperatureItem(double value) {
        super(value, 9);
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_sun_thermometer;
    }

    @Override
    public TileStyle getStyle() {
        return StyleAccent.INSTANCE;
    }

    @Override
    public String getTitle() {
        return "High";
    }
}
