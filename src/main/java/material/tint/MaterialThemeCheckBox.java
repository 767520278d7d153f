/*
 * A check box that can tint its button with four state colors built from three resolved theme
 * colors. The list is built on first use and then cached in tintList. setUseMaterialThemeColors
 * stores the flag and passes either the cached list or null to b_2.c. onAttachedToWindow repeats
 * this when the flag is set and b_2.a(this) returns null.
 */
package material.tint;

import W.b_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import app.weather.util.WeatherUtilsKt;

import androidx.appcompat.widget.AppCompatCheckBox;

public final class MaterialThemeCheckBox extends AppCompatCheckBox {

    /**
     * Row order must match the color array in getMaterialThemeColorsTintList: enabled+checked,
     * enabled+unchecked, disabled+checked, disabled+unchecked. A negative attribute means that
     * state must be absent.
     */
    public static final int[][] STATE_TINT_COLORS = new int[][]{
            new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
            new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built once. Later calls return the cached list without resolving the theme again.
        if (tintList == null) {
            int[] is = new int[4];

            int colorControlActivated = WeatherUtilsKt.resolveViewThemeColor(this, 2130968841);
            int colorOnSurface = WeatherUtilsKt.resolveViewThemeColor(this, 2130968860);
            int colorSurface = WeatherUtilsKt.resolveViewThemeColor(this, 2130968883);

            // Each entry passes the surface color, an alpha and a second color to blendColorAlpha.
            // The alpha is 1.0 for enabled checked, 0.54 for enabled unchecked and 0.38 for both
            // disabled rows.
            is[0] = WeatherUtilsKt.blendColorAlpha(colorSurface, 1.0f, colorControlActivated);
            is[1] = WeatherUtilsKt.blendColorAlpha(colorSurface, 0.54f, colorOnSurface);
            is[2] = WeatherUtilsKt.blendColorAlpha(colorSurface, 0.38f, colorOnSurface);
            is[3] = WeatherUtilsKt.blendColorAlpha(colorSurface, 0.38f, colorOnSurface);

            tintList = new ColorStateList(STATE_TINT_COLORS, is);
        }
        return tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (useMaterialThemeColors && b_2.a(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        // The flag is stored before the tint is passed on, so onAttachedToWindow sees the latest
        // choice.
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            b_2.c(this, getMaterialThemeColorsTintList());
        } else {
            b_2.c(this, null);
        }
    }

    public MaterialThemeCheckBox(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
