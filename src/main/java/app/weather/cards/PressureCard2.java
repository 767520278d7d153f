/*
 * Pressure card with the ic_react_compas icon, a title from a string resource and the
 * NoneIconSource style. The weatherData constructor sets the MetricTile level argument to 8, the
 * same value WindSpeedCard uses, and the second constructor passes any level through.
 */
package app.weather.cards;

import fenvaro.weather.app.weather_12.R;
import app.core2.ViewUtils;
import app.forecast.CityWeather;
import tiles.ForecastEntry;
import tiles.TileStyle;

public final class PressureCard2 extends MetricTile implements ForecastEntry {
    public PressureCard2(double value, CityWeather weatherData) {
        super(value, 8);
        C6.j.e(weatherData, "weatherData");
    }

    @Override public final int getIconRes() {
        return R.drawable.ic_react_compas;
    }

    @Override public final String getTitle() {
        return ViewUtils.getStringResource(R.string.forecast_pressure_label, "getString(...)");
    }

	@Override
	public final TileStyle getStyle() {
		return NoneIconSource.INSTANCE;
	}

    public PressureCard2(double value, int level) {
        super(value, level);
    }
}
