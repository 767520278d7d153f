package app.graphics;

import android.graphics.Paint;

/**
 * The chart views' paint factory: a paint with the given flags and style.
 */
public final class PaintUtils {
    private PaintUtils() {
    }

    public static Paint create(int flags, Paint.Style style) {
        Paint paint = new Paint(flags);
        paint.setStyle(style);
        return paint;
    }
}
