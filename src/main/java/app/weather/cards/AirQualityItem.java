package app.weather.cards;

import app.core2.ViewUtils;
import app.forecast.CityWeather;
import fenvaro.weather.app.weather_12.R;
import tiles.ForecastEntry;
import tiles.TileStyle;

/**
 * The air quality index with its grade, 0 (good) to 5 (hazardous), which picks the icon.
 */
public final class AirQualityItem extends MetricTile implements ForecastEntry {
    public final int grade;

    public AirQualityItem(double value, int grade, CityWeather weatherData) {
        super(value, 1);
        C6.j.e(weatherData, "weatherData");
        this.grade = grade;
    }

    @Override
    public int getIconRes() {
        switch (this.grade) {
            case 0:
                return R.drawable.ic_air_good;
            case 1:
                return R.drawable.ic_air_acceptable;
            case 2:
            case 3:
                return R.drawable.ic_air_polluted;
            default:
                return R.drawable.ic_air_very_polluted;
        }
    }

    @Override
    public TileStyle getStyle() {
        return DefaultIconSource.INSTANCE;
    }

    @Override
    public String getTitle() {
        return ViewUtils.getStringResource(R.string.air_quality, "getString(...)");
    }
}
