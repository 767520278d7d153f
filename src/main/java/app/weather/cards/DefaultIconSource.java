/*
 * Stateless TileStyle singleton whose icon is the forward-arrow drawable.
 */
package app.weather.cards;

import fenvaro.weather.app.weather_12.R;
import tiles.TileStyle;

public final class DefaultIconSource implements TileStyle {
    public static final DefaultIconSource INSTANCE = new DefaultIconSource();

    @Override // app.weather.model.TileStyle
    public final int getIconRes() {
        return R.drawable.m3_arrow_forward_24dp;
    }
}
