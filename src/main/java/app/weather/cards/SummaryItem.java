/*
 * Text entry whose icon and value text both come from one number. The constructor wraps output in
 * two IconValue objects, one of variant 2 for the icon and one of variant 1 for the text.
 * getIconRes and getValueText pass properties entries 0 and 1 to those objects.
 */
package app.weather.cards;

import app.core2.ViewUtils;
import app.forecast.CityWeather;
import app.tiles.TextEntry;
import tiles.TileStyle;

public final class SummaryItem implements TextEntry {
    public final IconValue iconValue, textValue;
    public static final I6.x_2[] properties;

    static {
        C6.p_2 iconIdReference = new C6.p_2(SummaryItem.class, "iconId", "getIconId()I", 0);
        C6.y_2 reflection = C6.x_2.a;
        properties = new I6.x_2[]{reflection.g(iconIdReference),
                reflection.g(new C6.p_2(SummaryItem.class, "valueText", "getValueText()Ljava/lang/String;", 0)),
                reflection.g(new C6.p_2(SummaryItem.class, "titleDescription", "getTitleDescription()Ljava/lang/String;", 0)),
                reflection.g(new C6.p_2(SummaryItem.class, "valueDescription", "getValueDescription()Ljava/lang/String;", 0))};
    }

    public SummaryItem(int output, CityWeather weatherData) {
        C6.j.e(weatherData, "weatherData");
        // Variant 2 selects IconValue's non-zero ladder, while variant 1 on textValue has no
        // effect because getDescription ignores variant. For example, output 3 gives
        // ic_weather_night and forecast_rain.
        this.iconValue = new IconValue(output, 2);
        this.textValue = new IconValue(output, 1);
    }
	
    @Override public final int getIconRes() {
        I6.x_2 property = properties[0];
		return iconValue.getIconRes(property);
    }

    @Override public final String getTitle() {
        return ViewUtils.getStringResource(2131886582, "getString(...)");
    }

    @Override public final String getValueText() {
        I6.x_2 property = properties[1];
		return textValue.getDescription(property);
    }

	@Override
	public final TileStyle getStyle() {
		return IconResolver.INSTANCE;
	}
}
