/*
 * Card that shows a value with an icon picked from a level. The constructor passes value to
 * MetricTile and wraps average in an IconValue of variant 0. getIconRes asks that IconValue for
 * its icon, passing the first entry of the static properties array.
 */
package app.weather.cards;

import fenvaro.weather.app.weather_12.R;
import app.core2.ViewUtils;
import app.forecast.CityWeather;
import app.tiles.DescribedEntry;
import tiles.TileStyle;

public final class ApparentCard extends MetricTile implements DescribedEntry {
    public final IconValue iconValue;
    public static final I6.x_2[] properties;

    static {
        // Each C6.p_2 names a property of this class by name and JVM method descriptor; the entry
        // at index 0 feeds getIconRes.
        C6.p_2 iconIdReference = new C6.p_2(ApparentCard.class, "iconId", "getIconId()I", 0);
        C6.y_2 reflection = C6.x_2.a;
        properties = new I6.x_2[]{reflection.g(iconIdReference),
                reflection.g(new C6.p_2(ApparentCard.class, "valueDescription", "getValueDescription()Ljava/lang/String;", 0))};
    }

    public ApparentCard(double value, int average, CityWeather weatherData) {
        super(value, 5);
        C6.j.e(weatherData, "weatherData");
        this.iconValue = new IconValue(average, 0);
    }

    @Override public final int getIconRes() {
        I6.x_2 property = properties[0];
		return iconValue.getIconRes(property);
    }

    @Override public final String getTitle() {
        return ViewUtils.getStringResource(R.string.forecast_apparent_temp_label, "getString(...)");
    }
	
	@Override
	public final TileStyle getStyle() {
		return IconResolver.INSTANCE;
	}
}
