/*
 * Wind gust card with the ic_weather_windy_variant icon, a gust title from a string resource and
 * the shared IconResolver style. Like the other detail cards, its weatherData constructor fixes
 * the MetricTile level argument at 1, and the second constructor passes a level chosen by the
 * caller.
 */
package app.weather.cards;

import fenvaro.weather.app.weather_12.R;
import app.core2.ViewUtils;
import app.forecast.CityWeather;
import app.tiles.DetailEntry;
import tiles.ForecastEntry;
import tiles.TileStyle;

public final class GustCard2 extends MetricTile implements ForecastEntry, DetailEntry {
    public GustCard2(double value, CityWeather weatherData) {
        super(value, 1);
        C6.j.e(weatherData, "weatherData");
    }

    @Override public final int getIconRes() {
        return R.drawable.ic_weather_windy_variant;
    }

    @Override public final String getTitle() {
        return ViewUtils.getStringResource(R.string.forecast_wind_gust_label, "getString(...)");
    }
	
	@Override
	public final TileStyle getStyle() {
		return IconResolver.INSTANCE;
	}

    public GustCard2(double value, int level) {
        super(value, level);
    }
}
