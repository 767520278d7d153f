/*
 * Cloudiness card with a fixed icon constant, a title from a string resource and the shared
 * IconResolver style. The weatherData constructor fixes the MetricTile level argument at 1, while
 * the second constructor passes any level through.
 */
package app.weather.cards;

import fenvaro.weather.app.weather_12.R;
import app.core2.ViewUtils;
import app.forecast.CityWeather;
import app.tiles.DetailEntry;
import tiles.ForecastEntry;
import tiles.TileStyle;

public final class CloudCard extends MetricTile implements ForecastEntry, DetailEntry {
    public CloudCard(double value, CityWeather weatherData) {
        super(value, 1);
        C6.j.e(weatherData, "weatherData");
    }

    @Override public final int getIconRes() {
        // Literal constant rather than an R.drawable reference.
        return 2131231110;
    }

    @Override public final String getTitle() {
        return ViewUtils.getStringResource(R.string.forecast_cloudiness_label, "getString(...)");
    }
	
	@Override
	public final TileStyle getStyle() {
		return IconResolver.INSTANCE;
	}

    public CloudCard(double value, int level) {
        super(value, level);
    }
}
