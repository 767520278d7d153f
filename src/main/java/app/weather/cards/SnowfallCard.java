/*
 * Snowfall tile on MetricTile, with a fixed icon, a fixed title resource and SecondaryIconSource
 * as its indicator.
 */
package app.weather.cards;

import fenvaro.weather.app.weather_12.R;
import app.arrays.Intrinsics;
import app.core2.ViewUtils;
import app.forecast.CityWeather;
import app.weather.model.ForecastEntry;
import tiles.TileStyle;

public final class SnowfallCard extends MetricTile implements ForecastEntry {
    public SnowfallCard(double num, CityWeather weatherData) {
        // The weather constructor passes 9 to MetricTile. weatherData is only null-checked.
        super(num, 9);
        Intrinsics.checkNotNullParameter(weatherData, "weatherData");
    }

    @Override
    public final int getIconId() {
        return R.drawable.ic_snowfall;
    }

    @Override
    public final String getDescription() {
        return ViewUtils.getStringResource(R.string.precipitation_snowfall, "getString(...)");
    }

    @Override
    public final TileStyle getIndicator() {
        return SecondaryIconSource.INSTANCE;
    }

    /**
     * Passes the given kind straight through.
     */
    public SnowfallCard(double num, int kind) {
        super(num, kind);
    }
}
