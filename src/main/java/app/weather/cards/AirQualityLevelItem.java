package app.weather.cards;

import app.core2.ViewUtils;
import app.forecast.CityWeather;
import fenvaro.weather.app.weather_12.R;
import tiles.ForecastEntry;
import tiles.TileStyle;

/**
 * The grade of the air quality, 0 (good) to 5 (hazardous), told in words.
 */
public final class AirQualityLevelItem implements ForecastEntry {
    private static final int[] LEVELS = {R.string.aqi_level_1, R.string.aqi_level_2, R.string.aqi_level_3,
            R.string.aqi_level_4, R.string.aqi_level_5, R.string.aqi_level_6};

    public final int grade;

    public AirQualityLevelItem(int grade, CityWeather weatherData) {
        C6.j.e(weatherData, "weatherData");
        this.grade = grade;
    }

    @Override
    public int getIconRes() {
        return R.drawable.ic_air_good;
    }

    @Override
    public TileStyle getStyle() {
        return DefaultIconSource.INSTANCE;
    }

    @Override
    public String getTitle() {
        return ViewUtils.getStringResource(R.string.card_aqi_level, "getString(...)");
    }

    @Override
    public String getValueText() {
        int grade = Math.max(0, Math.min(LEVELS.length - 1, this.grade));
        return ViewUtils.getStringResource(LEVELS[grade], "getString(...)");
    }
}
