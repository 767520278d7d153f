/*
 * Pollen tile on MetricTile, with a fixed icon, a fixed title resource and NoneIconSource as its
 * indicator.
 */
package app.weather.cards;

import fenvaro.weather.app.weather_12.R;
import app.arrays.Intrinsics;
import app.core2.ViewUtils;
import app.forecast.CityWeather;
import app.weather.model.ForecastEntry;
import tiles.TileStyle;

public final class PollenCard extends MetricTile implements ForecastEntry {
    public PollenCard(double num, CityWeather weatherData) {
        // The weather constructor passes 0 to MetricTile. weatherData is only null-checked.
        super(num, 0);
        Intrinsics.checkNotNullParameter(weatherData, "weatherData");
    }

    @Override
    public final int getIconId() {
        return R.drawable.ic_pollen;
    }

    @Override
    public final String getDescription() {
        return ViewUtils.getStringResource(R.string.pollen_allergies, "getString(...)");
    }

    @Override
    public final TileStyle getIndicator() {
        return NoneIconSource.INSTANCE;
    }

    /**
     * Passes the given kind straight through.
     */
    public PollenCard(double num, int kind) {
        super(num, kind);
    }
}
