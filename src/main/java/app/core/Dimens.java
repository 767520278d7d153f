package app.core;

import android.util.TypedValue;

/**
 * Density-independent sizes converted to pixels on the application's display.
 */
public final class Dimens {
    private Dimens() {
    }

    public static float dp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                AppRuntime.context().getResources().getDisplayMetrics());
    }
}
