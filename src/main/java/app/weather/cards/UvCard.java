/*
 * UV index card with the ic_image_filter_vintage icon, a title from a string resource and the
 * shared IconResolver style. The weatherData constructor fixes the MetricTile level argument at 1,
 * while the second constructor lets the caller choose the level.
 */
package app.weather.cards;

import fenvaro.weather.app.weather_12.R;
import app.core2.ViewUtils;
import app.forecast.CityWeather;
import app.tiles.DetailEntry;
import tiles.ForecastEntry;
import tiles.TileStyle;

public final class UvCard extends MetricTile implements ForecastEntry, DetailEntry {
    public UvCard(double value, CityWeather weatherData) {
        super(value, 1);
        C6.j.e(weatherData, "weatherData");
    }

    @Override public final int getIconRes() {
        return R.drawable.ic_image_filter_vintage;
    }

    @Override public final String getTitle() {
        return ViewUtils.getStringResource(R.string.forecast_uv_index_label, "getString(...)");
    }
	
	@Override
	public final TileStyle getStyle() {
		return IconResolver.INSTANCE;
	}

    public UvCard(double value, int level) {
        super(value, level);
    }
}
