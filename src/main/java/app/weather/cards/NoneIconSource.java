/*
 * Stateless TileStyle singleton whose icon is the horizontal-rule drawable.
 */
package app.weather.cards;

import fenvaro.weather.app.weather_12.R;
import tiles.TileStyle;

public final class NoneIconSource implements TileStyle {
    public static final NoneIconSource INSTANCE = new NoneIconSource();

    @Override // app.weather.model.TileStyle
    public final int getIconRes() {
        return R.drawable.m3_horizontal_rule_24dp;
    }
}
