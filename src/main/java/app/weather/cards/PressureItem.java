package app.weather.cards;

import app.core2.ViewUtils;
import app.forecast.CityWeather;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.y1_2;
import fenvaro.weather.app.weather_12.R;
import tiles.ForecastEntry;
import tiles.TileStyle;

/**
 * The air pressure in hPa, shown in the pressure unit.
 */
public final class PressureItem extends MetricTile implements ForecastEntry {
    public PressureItem(double value, CityWeather weatherData) {
        super(value, 1);
        C6.j.e(weatherData, "weatherData");
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_react_compas;
    }

    @Override
    public TileStyle getStyle() {
        return DefaultStyle.INSTANCE;
    }

    @Override
    public String getTitle() {
        return ViewUtils.getStringResource(R.string.forecast_pressure_label, "getString(...)");
    }

    @Override
    public String getValueText() {
        return d_2.i(y1_2.d(), this.rawValue, true);
    }
}
