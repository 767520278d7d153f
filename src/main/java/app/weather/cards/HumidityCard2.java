/*
 * Humidity card with a fixed icon constant, a title from a string resource and the NoneIconSource
 * style. Unlike most sibling cards, it has only the constructor that takes the level directly,
 * with no CityWeather argument.
 */
package app.weather.cards;

import fenvaro.weather.app.weather_12.R;
import app.core2.ViewUtils;
import tiles.ForecastEntry;
import tiles.TileStyle;

public final class HumidityCard2 extends MetricTile implements ForecastEntry {
    public HumidityCard2(double value, int level) {
        super(value, level);
    }

    @Override public final int getIconRes() {
        return 2131231052;
    }

    @Override public final String getTitle() {
        return ViewUtils.getStringResource(R.string.forecast_humidity_label, "getString(...)");
    }
	
	@Override
	public final TileStyle getStyle() {
		return NoneIconSource.INSTANCE;
	}
}
