/*
 * Report card built on TextTile. The text goes to the TextTile constructor, the icon is
 * R.drawable.text_box, the title is the report label from a string resource, and the style is the
 * NoneIconSource singleton held in iconProvider.
 */
package app.weather.cards;

import fenvaro.weather.app.weather_12.R;
import app.core2.ViewUtils;
import app.forecast.CityWeather;
import app.text.TextTile;
import tiles.ForecastEntry;
import tiles.TileStyle;

public final class TextCard2 extends TextTile implements ForecastEntry {
    public final NoneIconSource iconProvider;
	
    public TextCard2(String text, CityWeather weatherData) {
        super(text);
        C6.j.e(weatherData, "weatherData");
		this.iconProvider = NoneIconSource.INSTANCE;
    }
	
    @Override public final int getIconRes() {
        return R.drawable.text_box;
    }

    @Override public final String getTitle() {
        return ViewUtils.getStringResource(R.string.forecast_report_label, "getString(...)");
    }
	
	@Override
	public final TileStyle getStyle() {
		return iconProvider;
	}
}
