/*
 * Wind speed card whose icon follows the speed. The constructor turns value into a ScaleIcon of
 * scale 3, which sends it through WindScale.beaufort, and getIconRes asks that ScaleIcon for the
 * icon, passing properties entry 0. The style is NoneIconSource rather than IconResolver.
 */
package app.weather.cards;

import fenvaro.weather.app.weather_12.R;
import app.core2.ViewUtils;
import app.forecast.CityWeather;
import app.forecast.DataStores;
import app.tiles.ForecastItem;
import tiles.TileStyle;

import com.google.android.gms.internal.measurement.y1_2;

public final class WindSpeedCard extends MetricTile implements ForecastItem {
    public final ScaleIcon speedIcon;
    public static final I6.x_2[] properties;

    static {
        C6.p_2 iconIdReference = new C6.p_2(WindSpeedCard.class, "iconId", "getIconId()I", 0);
        C6.y_2 reflection = C6.x_2.a;
        properties = new I6.x_2[]{reflection.g(iconIdReference),
                reflection.g(new C6.p_2(WindSpeedCard.class, "valueDescription", "getValueDescription()Ljava/lang/String;", 0))};
    }

    public WindSpeedCard(double value, CityWeather weatherData) {
        // MetricTile gets value unconverted, while the ScaleIcon gets value times 0.277777778,
        // which is 1/3.6, so 36 becomes about 10.0 before it is banded.
        super(value, 8);
        C6.j.e(weatherData, "weatherData");
        I6.x_2[] properties = DataStores.properties;
		y1_2.d().getClass();
		// km/h to m/s
	    this.speedIcon = new ScaleIcon(value * 0.277777778, 3);
    }


    @Override public final int getIconRes() {
        I6.x_2 property = properties[0];
		return speedIcon.getIconRes(property);
    }

    @Override public final String getTitle() {
        return ViewUtils.getStringResource(R.string.forecast_windspeed_label, "getString(...)");
    }

	@Override
	public final TileStyle getStyle() {
		return NoneIconSource.INSTANCE;
	}
}
