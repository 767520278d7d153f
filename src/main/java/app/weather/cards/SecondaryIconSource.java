/*
 * Stateless TileStyle singleton whose icon is the expand-less drawable.
 */
package app.weather.cards;

import fenvaro.weather.app.weather_12.R;
import tiles.TileStyle;

public final class SecondaryIconSource implements TileStyle {
    public static final SecondaryIconSource INSTANCE = new SecondaryIconSource();

    @Override // app.weather.model.TileStyle
    public final int getIconRes() {
        return R.drawable.ic_expand_less;
    }
}
