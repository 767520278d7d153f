/*
 * Cloud-cover tile on MetricTile, with a fixed icon, a fixed title resource and DefaultStyle as
 * its indicator.
 */
package app.weather.cards;

import fenvaro.weather.app.weather_12.R;
import app.arrays.Intrinsics;
import app.core2.ViewUtils;
import app.forecast.CityWeather;
import app.weather.model.ForecastEntry;
import tiles.TileStyle;

public final class CloudCoverCard extends MetricTile implements ForecastEntry {
    public CloudCoverCard(double num, CityWeather weatherData) {
        // The weather constructor passes 6 to MetricTile. weatherData is only null-checked.
        super(num, 6);
        Intrinsics.checkNotNullParameter(weatherData, "weatherData");
    }

    @Override
    public final int getIconId() {
        return R.drawable.ic_cloud_cover;
    }

    @Override
    public final String getDescription() {
        return ViewUtils.getStringResource(R.string.widget_weather_data_cloud_cover, "getString(...)");
    }

    @Override
    public final TileStyle getIndicator() {
        return DefaultStyle.INSTANCE;
    }

    /**
     * Passes the given kind straight through, with no null check.
     */
    public CloudCoverCard(double num, int kind) {
        super(num, kind);
    }
}
