/*
 * Maps a level to an icon and to a text from a string resource. variant chooses between two icon
 * ladders, one for 0 and one for any other value, while getDescription ignores variant and depends
 * on level alone. In both methods, levels 0 to 4 have their own entry, and every other level,
 * negative or above 4, takes the last one.
 */
package app.weather.cards;

import fenvaro.weather.app.weather_12.R;
import app.core2.ViewUtils;

public final class IconValue {
	public final int variant;
    public final int level;

    public IconValue(int level, int variant) {
        super();
		this.variant = variant;
        this.level = level;
    }

    /**
     * The property argument is only handed to C6.j.e, so the result depends on variant and level
     * alone. The value is returned as a boxed Integer, and callers that return int unbox it.
     */
    public Integer getIconRes(I6.x_2 property) {
		switch (variant) {
			case 0: {
				C6.j.e(property, "property");
	            int iconRes;

	            switch (level) {
	                case 0: iconRes = R.drawable.ic_weather_clear; break;
	                case 1: iconRes = 2131231078; break;
	                case 2: iconRes = 2131231079; break;
	                case 3: iconRes = 2131231080; break;
	                case 4: iconRes = 2131231081; break;
	                default: iconRes = 2131231082; break;
	            }
	            return iconRes;
			}
			default: {
				C6.j.e(property, "property");
				int iconRes;

			    switch (level) {
			        // For example, any non-zero variant with level 3 yields
			        // R.drawable.ic_weather_night.
			        case 0: iconRes = R.drawable.ic_weather_sunset_up; break;
			        case 1: iconRes = R.drawable.ic_weather_sunset_down; break;
			        case 2: iconRes = R.drawable.ic_weather_sunny; break;
			        case 3: iconRes = R.drawable.ic_weather_night; break;
			        case 4: iconRes = 2131231101; break;
			        default: iconRes = R.drawable.ic_weather_night_variant; break;
			    }
			    return iconRes;
			}
		}
    }

    public String getDescription(I6.x_2 property) {
        C6.j.e(property, "property");
        int textRes;

        switch (level) {
            case 0: textRes = R.string.forecast_clear_sky; break;
            case 1: textRes = R.string.forecast_partly_cloudy; break;
            case 2: textRes = R.string.forecast_cloudy; break;
            case 3: textRes = R.string.forecast_rain; break;
            case 4: textRes = R.string.forecast_heavy_rain; break;
            default: textRes = R.string.forecast_thunderstorm; break;
        }

        return ViewUtils.getStringResource(textRes, "getString(...)");
    }
}
