package app.weather.cards;

import app.core2.ViewUtils;
import app.forecast.CityWeather;
import app.text.TextTile;
import fenvaro.weather.app.weather_12.R;
import tiles.ForecastEntry;
import tiles.TileStyle;

/**
 * The wind direction as a compass point (N, NNE, ...), shown as given.
 */
public final class WindDirectionTextItem extends TextTile implements ForecastEntry {
    public WindDirectionTextItem(String text, CityWeather weatherData) {
        super(text);
        C6.j.e(text, "text");
        C6.j.e(weatherData, "weatherData");
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_compass_north;
    }

    @Override
    public TileStyle getStyle() {
        return DefaultStyle.INSTANCE;
    }

    @Override
    public String getTitle() {
        return ViewUtils.getStringResource(R.string.wind_direction, "getString(...)");
    }
}
