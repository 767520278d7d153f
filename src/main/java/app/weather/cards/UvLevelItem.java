package app.weather.cards;

import app.core2.ViewUtils;
import app.forecast.CityWeather;
import fenvaro.weather.app.weather_12.R;
import tiles.ForecastEntry;
import tiles.TileStyle;

/**
 * The UV index told as its level: low below 3, moderate below 6, high from 6 on.
 */
public final class UvLevelItem extends MetricTile implements ForecastEntry {
    public UvLevelItem(double value, CityWeather weatherData) {
        super(value, 1);
        C6.j.e(weatherData, "weatherData");
    }

    @Override
    public int getIconRes() {
        if (this.rawValue < 3.0d) {
            return R.drawable.ic_st_spf_lv_1_2;
        }
        return this.rawValue < 6.0d ? R.drawable.ic_st_spf_lv_3_5 : R.drawable.ic_st_spf_lv_6_8;
    }

    @Override
    public TileStyle getStyle() {
        return DefaultIconSource.INSTANCE;
    }

    @Override
    public String getTitle() {
        return ViewUtils.getStringResource(R.string.uv_index_title, "getString(...)");
    }

    @Override
    public String getValueText() {
        int text;
        if (this.rawValue < 3.0d) {
            text = R.string.uv_level_1_2;
        } else if (this.rawValue < 6.0d) {
            text = R.string.uv_level_3_5;
        } else {
            text = R.string.uv_level_6_8;
        }
        return ViewUtils.getStringResource(text, "getString(...)");
    }
}
