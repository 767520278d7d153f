// Google Mobile Ads' AdSize under its shrunk name; -1 as width means full width.
package K2;

import android.content.Context;

public final class g_2 {
    /** MEDIUM_RECTANGLE, 300x250. */
    public static final g_2 j = new g_2(300, 250);

    public final int width;
    public final int height;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The anchored adaptive banner size for a width in dp: 15% of the screen height, from 50 to 90 dp. */
    public static g_2 a(Context context, int width) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenHeightDp = Math.round(metrics.heightPixels / metrics.density);
        int height = Math.max(50, Math.min(90, Math.round(screenHeightDp * 0.15f)));
        return new g_2(width, height);
    }

    @Override
    public String toString() {
        return (width == -1 ? "FULL" : String.valueOf(width)) + "x" + height;
    }
}
