/*
 * Reads theme attributes from a context once, at construction: a boolean flag through s_2.r with
 * default false, three integers through resolveThemeColor with default 0, and the display density.
 */
package ui.metrics;

import T0.s_2;

import android.content.Context;

import app.weather.util.WeatherUtilsKt;

public final class ThemeMetrics {

    public final boolean enabled;

    public final int cornerRadius;
    public final int elevation;
    public final int spacing;

    /**
     * Math.round on 5.1000000000000005 gives 5L, which the cast turns into 5.
     */
    public static final int DEFAULT_ROUNDING = (int) Math.round(5.1000000000000005);

    public final float density;

    public ThemeMetrics(Context context) {
        enabled = s_2.r(context, 2130969009, false);
        cornerRadius = WeatherUtilsKt.resolveThemeColor(context, 2130969008, 0);
        elevation = WeatherUtilsKt.resolveThemeColor(context, 2130969007, 0);
        spacing = WeatherUtilsKt.resolveThemeColor(context, 2130968883, 0);
        // The display scale factor, for example 2.0 on a screen with twice the baseline pixel
        // density.
        density = context.getResources().getDisplayMetrics().density;
    }
}
