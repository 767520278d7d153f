/*
 * Precipitation intensity card with a fixed icon constant, a title from a string resource and the
 * shared IconResolver style. The weatherData constructor fixes the MetricTile level argument at 1,
 * and the second constructor takes the level from the caller.
 */
package app.weather.cards;

import fenvaro.weather.app.weather_12.R;
import app.core2.ViewUtils;
import app.forecast.CityWeather;
import app.tiles.DetailEntry;
import tiles.ForecastEntry;
import tiles.TileStyle;

public final class PrecipCard extends MetricTile implements ForecastEntry, DetailEntry {
    public PrecipCard(double value, CityWeather weatherData) {
        super(value, 1);
        C6.j.e(weatherData, "weatherData");
    }

    @Override public final int getIconRes() {
        // Literal constant rather than an R.drawable reference.
        return 2131231109;
    }

    @Override public final String getTitle() {
        return ViewUtils.getStringResource(R.string.forecast_precip_intensity_label, "getString(...)");
    }
	
	@Override
	public final TileStyle getStyle() {
		return IconResolver.INSTANCE;
	}

    public PrecipCard(double value, int level) {
        super(value, level);
    }
}
