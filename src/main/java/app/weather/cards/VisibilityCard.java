/*
 * Visibility tile on MetricTile. Its icon comes from a ScaleIcon delegate built from the same num.
 * Index 0 of the static properties array, the iconId reference, is passed to the delegate on each
 * lookup. The title and SecondaryIconSource indicator are fixed.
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
import app.weather.model.ForecastEntry;
import tiles.TileStyle;

public final class VisibilityCard extends MetricTile implements ForecastEntry {
    /**
     * Index 0 refers to iconId and index 1 to valueDescription. Both are set once in the static
     * block.
     */
    public static final UnitSymbol[] properties;
    public final ScaleIcon iconDelegate;

    public VisibilityCard(double num, CityWeather weatherData) {
        super(num, 9);
        // weatherData is only null-checked. It plays no part in the icon or title.
        Intrinsics.checkNotNullParameter(weatherData, "weatherData");
        // The argument 2 sets this delegate apart from the wind (0) and pressure (1) ScaleIcon
        // delegates.
        this.iconDelegate = new ScaleIcon(num, 2);
    }

    @Override
    public final int getIconId() {
        UnitSymbol property = properties[0];
        // The icon depends only on the delegate and the iconId reference.
        return this.iconDelegate.getIconRes(property);
    }

    @Override
    public final String getDescription() {
        return ViewUtils.getStringResource(R.string.widget_weather_data_visibility, "getString(...)");
    }

    @Override
    public final TileStyle getIndicator() {
        return SecondaryIconSource.INSTANCE;
    }

    static {
        ReflectionFactory reflectionFactory = Reflection.factory;
        properties = new UnitSymbol[]{reflectionFactory.property(new PropertyReference(VisibilityCard.class, "iconId", "getIconId()I", 0)), reflectionFactory.property(new PropertyReference(VisibilityCard.class, "valueDescription", "getValueDescription()Ljava/lang/String;", 0))};
    }
}
