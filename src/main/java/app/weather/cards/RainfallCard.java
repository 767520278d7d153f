/*
 * Rainfall tile on MetricTile, with a fixed icon, a fixed title resource and SecondaryIconSource
 * as its indicator.
 */
package app.weather.cards;

import fenvaro.weather.app.weather_12.R;
import app.arrays.Intrinsics;
import app.core2.ViewUtils;
import app.forecast.CityWeather;
import app.weather.model.ForecastEntry;
import tiles.TileStyle;

public final class RainfallCard extends MetricTile implements ForecastEntry {
    public RainfallCard(double num, CityWeather weatherData) {
        // Passes 9 to MetricTile. weatherData is only null-checked, and this is the class's only
        // constructor.
        super(num, 9);
        Intrinsics.checkNotNullParameter(weatherData, "weatherData");
    }

    @Override
    public final int getIconId() {
        return R.drawable.ic_rainfall;
    }

    @Override
    public final String getDescription() {
        return ViewUtils.getStringResource(R.string.precipitation_rainfall, "getString(...)");
    }

    @Override
    public final TileStyle getIndicator() {
        return SecondaryIconSource.INSTANCE;
    }
}
