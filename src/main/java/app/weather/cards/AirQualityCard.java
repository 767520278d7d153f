/*
 * Builds the air-quality tile on MetricTile. Its icon comes from the level that levelDelegate
 * reports, and its title comes from a string resource. The first entry of the static properties
 * array is null-checked on every icon lookup. The weatherData argument is only null-checked.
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
import app.weather.model.AirQualityEntry;
import tiles.TileStyle;

public final class AirQualityCard extends MetricTile implements AirQualityEntry {
    /**
     * Filled in the static block: index 0 refers to iconId and index 1 to valueDescription.
     */
    public static final UnitSymbol[] properties;
    public final PlainCard detailDelegate;
    public final PlainCard levelDelegate;

    public AirQualityCard(double num, CityWeather weatherData) {
        super(num, 3);
        Intrinsics.checkNotNullParameter(weatherData, "weatherData");
        // Both delegates wrap the same num with the argument 12.
        this.levelDelegate = new PlainCard(num, 12);
        this.detailDelegate = new PlainCard(num, 12);
    }

    @Override
    public final int getIconId() {
        UnitSymbol property = properties[0];
        int iconRes;
        // Only the presence of the iconId property reference is checked. The icon itself depends
        // on the level alone.
        Intrinsics.checkNotNullParameter(property, "property");
        int level = this.levelDelegate.getLevel();
        // Levels 0 to 4 each pick their own drawable. Any other level, such as 5 or -1, falls
        // through to the very-polluted icon.
        if (level == 0) {
            iconRes = Integer.valueOf(R.drawable.ic_air_not_defined);
        } else if (level == 1) {
            iconRes = Integer.valueOf(R.drawable.ic_air_not_available);
        } else if (level == 2) {
            iconRes = Integer.valueOf(R.drawable.ic_air_good);
        } else if (level == 3) {
            iconRes = Integer.valueOf(R.drawable.ic_air_acceptable);
        } else if (level == 4) {
            iconRes = Integer.valueOf(R.drawable.ic_air_polluted);
        } else {
            iconRes = Integer.valueOf(R.drawable.ic_air_very_polluted);
        }
        return iconRes;
    }

    @Override
    public final String getDescription() {
        return ViewUtils.getStringResource(R.string.air_quality, "getString(...)");
    }

    @Override
    public final TileStyle getIndicator() {
        return DefaultIconSource.INSTANCE;
    }

    static {
        ReflectionFactory reflectionFactory = Reflection.factory;
        properties = new UnitSymbol[]{reflectionFactory.property(new PropertyReference(AirQualityCard.class, "iconId", "getIconId()I", 0)), reflectionFactory.property(new PropertyReference(AirQualityCard.class, "valueDescription", "getValueDescription()Ljava/lang/String;", 0))};
    }
}
