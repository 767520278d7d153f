package app.weather.cards;

import app.forecast.CityWeather;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.measurement.y1_2;
import fenvaro.weather.app.weather_12.R;
import tiles.ForecastEntry;
import tiles.TileStyle;

/**
 * The cloud ceiling, a height in metres shown in the altitude unit.
 */
public final class CeilingItem extends MetricTile implements ForecastEntry {
    public CeilingItem(double value, CityWeather weatherData) {
        super(value, 1);
        C6.j.e(weatherData, "weatherData");
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_cloud_cover;
    }

    @Override
    public TileStyle getStyle() {
        return DefaultStyle.INSTANCE;
    }

    @Override
    public String getTitle() {
        return "Cloud ceiling";
    }

    @Override
    public String getValueText() {
        return d_2.e(y1_2.d(), this.rawValue, 4);
    }
}
