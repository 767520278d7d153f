/*
 * Wind card with the ic_weather_windy icon, a wind title from a string resource and the shared
 * IconResolver style. Its weatherData constructor fixes the MetricTile level argument at 1, and
 * the other constructor passes the given level to MetricTile.
 */
package app.weather.cards;

import fenvaro.weather.app.weather_12.R;
import app.core2.ViewUtils;
import app.forecast.CityWeather;
import app.tiles.DetailEntry;
import tiles.ForecastEntry;
import tiles.TileStyle;

public final class WindCard2 extends MetricTile implements ForecastEntry, DetailEntry {
    public WindCard2(double value, CityWeather weatherData) {
        super(value, 1);
        C6.j.e(weatherData, "weatherData");
    }

    @Override public final int getIconRes() {
        return R.drawable.ic_weather_windy;
    }

    @Override public final String getTitle() {
        return ViewUtils.getStringResource(R.string.forecast_wind_label, "getString(...)");
    }
	
	@Override
	public final TileStyle getStyle() {
		return IconResolver.INSTANCE;
	}

    public WindCard2(double value, int level) {
        super(value, level);
    }
}
