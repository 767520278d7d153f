/*
 * Sunrise entry built from three SimpleIconCard delegates that share one num with arguments 2, 1
 * and 3. The icon comes from iconDelegate. The summary text is chosen by the level that
 * valueTextDelegate reports. The title and indicator are fixed, and the static properties array
 * supplies the property reference passed or checked on each call.
 */
package app.weather.cards;

import fenvaro.weather.app.weather_12.R;
import app.arrays.PropertyReference;
import app.arrays.Intrinsics;
import app.arrays.Reflection;
import app.arrays.ReflectionFactory;
import app.core2.ViewUtils;
import app.forecast.CityWeather;
import app.units.UnitSymbol;
import app.weather.model.SunriseEntry;
import tiles.TileStyle;

public final class SunriseCard implements SunriseEntry {
    /**
     * Three references: index 0 iconId, index 1 valueText, index 2 valueDescription.
     */
    public static final UnitSymbol[] properties;
    public final SimpleIconCard iconDelegate;
    public final SimpleIconCard valueDescriptionDelegate;
    public final SimpleIconCard valueTextDelegate;

    public SunriseCard(double num, CityWeather weatherData) {
        // Unlike the MetricTile cards, this class keeps no value of its own. All the num-derived
        // state lives in the delegates.
        Intrinsics.checkNotNullParameter(weatherData, "weatherData");
        this.iconDelegate = new SimpleIconCard(num, 2);
        this.valueTextDelegate = new SimpleIconCard(num, 1);
        this.valueDescriptionDelegate = new SimpleIconCard(num, 3);
    }

    @Override
    public final int getIconId() {
        UnitSymbol property = properties[0];
        return this.iconDelegate.getIconRes(property);
    }

    @Override
    public final String getDescription() {
        return ViewUtils.getStringResource(R.string.astronomy_sunrise, "getString(...)");
    }

    public final String getValueText() {
        String stringResource;
        // Index 1 is the valueText reference. It is null-checked but does not affect which text is
        // picked.
        UnitSymbol property = properties[1];
        MetricTile metricTile = this.valueTextDelegate;
        Intrinsics.checkNotNullParameter(property, "property");
        int level = metricTile.getLevel();
        // Level 1 gives astronomical dawn, 2 civil dawn, 3 civil twilight and 4 dusk. Any other
        // level, such as 0 or 5, falls back to the plain sunrise text.
        if (level != 1) {
            if (level != 2) {
                if (level != 3) {
                    if (level == 4) {
                        stringResource = ViewUtils.getStringResource(R.string.widget_weather_data_dusk, "getString(...)");
                    } else {
                        stringResource = ViewUtils.getStringResource(R.string.sunrise, "getString(...)");
                    }
                } else {
                    stringResource = ViewUtils.getStringResource(R.string.twilight_civil, "getString(...)");
                }
            } else {
                stringResource = ViewUtils.getStringResource(R.string.widget_weather_data_civil_dawn, "getString(...)");
            }
        } else {
            stringResource = ViewUtils.getStringResource(R.string.widget_weather_data_astronomical_dawn, "getString(...)");
        }
        return stringResource;
    }

    @Override
    public final String getSummary() {
        // The summary is the same text getValueText picks, so both change together.
        return getValueText();
    }

    @Override
    public final TileStyle getIndicator() {
        return DefaultIconSource.INSTANCE;
    }

    static {
        ReflectionFactory reflectionFactory = Reflection.factory;
        properties = new UnitSymbol[]{reflectionFactory.property(new PropertyReference(SunriseCard.class, "iconId", "getIconId()I", 0)), reflectionFactory.property(new PropertyReference(SunriseCard.class, "valueText", "getValueText()Ljava/lang/String;", 0)), reflectionFactory.property(new PropertyReference(SunriseCard.class, "valueDescription", "getValueDescription()Ljava/lang/String;", 0))};
    }
}
