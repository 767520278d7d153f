/*
 * UV-index tile on MetricTile. Its icon comes from a SimpleIconCard delegate built from the same
 * num. Index 0 of the static properties array, the iconId reference, is passed to the delegate on
 * each lookup. The title and DefaultIconSource indicator are fixed.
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
import tiles.TileStyle;
import app.weather.model.UvEntry;

public final class UvIndexCard extends MetricTile implements UvEntry {
    /**
     * Index 0 refers to iconId and index 1 to valueDescription. Both are set once in the static
     * block.
     */
    public static final UnitSymbol[] properties;
    public final SimpleIconCard iconDelegate;

    public UvIndexCard(double num, CityWeather weatherData) {
        super(num, 5);
        // weatherData is only null-checked. It plays no part in the icon or title.
        Intrinsics.checkNotNullParameter(weatherData, "weatherData");
        // The argument 0 sets this delegate apart from those of SunriseCard, which use 1, 2 and 3.
        this.iconDelegate = new SimpleIconCard(num, 0);
    }

    @Override
    public final int getIconId() {
        UnitSymbol property = properties[0];
        // The icon depends only on the delegate and the iconId reference.
        return this.iconDelegate.getIconRes(property);
    }

    @Override
    public final String getDescription() {
        return ViewUtils.getStringResource(R.string.uv_index_title, "getString(...)");
    }

    @Override
    public final TileStyle getIndicator() {
        return DefaultIconSource.INSTANCE;
    }

    static {
        ReflectionFactory reflectionFactory = Reflection.factory;
        properties = new UnitSymbol[]{reflectionFactory.property(new PropertyReference(UvIndexCard.class, "iconId", "getIconId()I", 0)), reflectionFactory.property(new PropertyReference(UvIndexCard.class, "valueDescription", "getValueDescription()Ljava/lang/String;", 0))};
    }
}
