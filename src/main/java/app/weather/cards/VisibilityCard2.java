/*
 * Visibility card with the ic_telescope icon, a title from a string resource and the shared
 * IconResolver style. The weatherData constructor fixes the MetricTile level argument at 1, and
 * the second constructor passes the caller's level through unchanged.
 */
package app.weather.cards;

import fenvaro.weather.app.weather_12.R;
import app.core2.ViewUtils;
import app.forecast.CityWeather;
import app.tiles.DetailEntry;
import tiles.ForecastEntry;
import tiles.TileStyle;

public final class VisibilityCard2 extends MetricTile implements ForecastEntry, DetailEntry {
    public VisibilityCard2(double value, CityWeather weatherData) {
        super(value, 1);
        C6.j.e(weatherData, "weatherData");
    }

    @Override public final int getIconRes() {
        return R.drawable.ic_telescope;
    }

    @Override public final String getTitle() {
        return ViewUtils.getStringResource(R.string.forecast_visibility_label, "getString(...)");
    }
	
	@Override
	public final TileStyle getStyle() {
		return IconResolver.INSTANCE;
	}

    public VisibilityCard2(double value, int level) {
        super(value, level);
    }
}
