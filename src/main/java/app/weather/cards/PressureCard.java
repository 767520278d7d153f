/*
 * Pressure tile on MetricTile. Its icon is picked by a ScaleIcon delegate built from the same num.
 * The static properties array holds property references, and index 0 (iconId) is passed to the
 * delegate on each lookup. The title and DefaultStyle indicator are fixed.
 */
package app.weather.cards;

import fenvaro.weather.app.weather_12.R;
import app.arrays.PropertyReference;
import app.arrays.Intrinsics;
import app.arrays.Reflection;
import app.arrays.ReflectionFactory;
import app.core2.ViewUtils;
import app.units.UnitSymbol;
import app.weather.model.PressureEntry;
import tiles.TileStyle;
import app.forecast.CityWeather;

public final class PressureCard extends MetricTile implements PressureEntry {
    /**
     * Index 0 refers to iconId and index 1 to valueDescription. Both are set once in the static
     * block.
     */
    public static final UnitSymbol[] properties;
    public final ScaleIcon iconDelegate;

    public PressureCard(double num, CityWeather weatherData) {
        super(num, 7);
        // weatherData is only null-checked. It plays no part in the icon or title.
        Intrinsics.checkNotNullParameter(weatherData, "weatherData");
        // The argument 1 sets this delegate apart from the ScaleIcon used by the wind and
        // visibility tiles.
        this.iconDelegate = new ScaleIcon(num, 1);
    }

    @Override
    public final int getIconId() {
        UnitSymbol property = properties[0];
        // The icon depends on the delegate and the iconId property reference, not on anything
        // stored in this card.
        return this.iconDelegate.getIconRes(property);
    }

    @Override
    public final String getDescription() {
        return ViewUtils.getStringResource(R.string.pressure_title, "getString(...)");
    }

    @Override
    public final TileStyle getIndicator() {
        return DefaultStyle.INSTANCE;
    }

    static {
        ReflectionFactory reflectionFactory = Reflection.factory;
        properties = new UnitSymbol[]{reflectionFactory.property(new PropertyReference(PressureCard.class, "iconId", "getIconId()I", 0)), reflectionFactory.property(new PropertyReference(PressureCard.class, "valueDescription", "getValueDescription()Ljava/lang/String;", 0))};
    }
}
