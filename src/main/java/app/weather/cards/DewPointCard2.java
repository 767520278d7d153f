/*
 * Dew point card with a fixed icon constant, a title from a string resource and the NoneIconSource
 * style instead of IconResolver. The weatherData constructor sets the MetricTile level argument to
 * 6, and the other constructor takes any level.
 */
package app.weather.cards;

import fenvaro.weather.app.weather_12.R;
import app.core2.ViewUtils;
import app.forecast.CityWeather;
import tiles.ForecastEntry;
import tiles.TileStyle;

public final class DewPointCard2 extends MetricTile implements ForecastEntry {
    public DewPointCard2(double value, CityWeather weatherData) {
        super(value, 6);
        C6.j.e(weatherData, "weatherData");
    }

    @Override public final int getIconRes() {
        // Literal constant rather than an R.drawable reference.
        return 2131231032;
    }

    @Override public final String getTitle() {
        return ViewUtils.getStringResource(R.string.forecast_dew_point_label, "getString(...)");
    }
	
	@Override
	public final TileStyle getStyle() {
		return NoneIconSource.INSTANCE;
	}

    public DewPointCard2(double value, int level) {
        super(value, level);
    }
}
