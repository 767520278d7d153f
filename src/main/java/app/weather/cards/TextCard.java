/*
 * Text tile built on TextTile for the rain-for-next-hours entry. It has an empty image as its icon
 * and NoneIconSource as its indicator.
 */
package app.weather.cards;

import fenvaro.weather.app.weather_12.R;
import app.arrays.Intrinsics;
import app.core2.ViewUtils;
import app.forecast.CityWeather;
import app.text.TextTile;
import app.weather.model.ForecastEntry;
import tiles.TileStyle;

public final class TextCard extends TextTile implements ForecastEntry {
    public final NoneIconSource iconSource;

    public TextCard(String text, CityWeather weatherData) {
        // super receives text before it is null-checked on the next line.
        super(text);
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(weatherData, "weatherData");
        // Fixed at construction, so getIndicator returns the same singleton for every instance.
        this.iconSource = NoneIconSource.INSTANCE;
    }

    @Override
    public final int getIconId() {
        return R.drawable.empty_image;
    }

    @Override
    public final String getDescription() {
        return ViewUtils.getStringResource(R.string.rain_for_next_hours, "getString(...)");
    }

    @Override
    public final TileStyle getIndicator() {
        return this.iconSource;
    }
}
