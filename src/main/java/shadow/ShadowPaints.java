/*
 * Holds the drawing objects for a shadow: a reusable path, a transparent clear paint, an ambient
 * fill set to the darkest of three colours derived from black, and two fill paints for spot
 * gradients. The static stop arrays pair by length, three positions with three colours and four
 * with four.
 */
package shadow;

import colors.ColorHelper;

import android.graphics.Paint;
import android.graphics.Path;

public final class ShadowPaints {
    public static final float[] startPositions = {0.0f, 0.5f, 1.0f};

    public static final float[] endPositions = {0.0f, 0.0f, 0.5f, 1.0f};

    public final Path path = new Path();

    public final Paint clearPaint = new Paint();

    public final Paint ambientPaint = new Paint();

    public final int darkColor;

    public final int mediumColor;

    public final int lightColor;

    public final Paint spotStartPaint;

    public final Paint spotEndPaint;

    public ShadowPaints() {
        int black = 0xFF000000;

        darkColor = ColorHelper.withAlpha(black, 68);
        mediumColor = ColorHelper.withAlpha(black, 20);
        lightColor = ColorHelper.withAlpha(black, 0);

        ambientPaint.setColor(darkColor);

        clearPaint.setColor(0);

        // Paint(4) is Paint(DITHER_FLAG); the end paint below copies these settings into a
        // separate object, so later changes to one do not reach the other.
        Paint spotPaint = new Paint(4);
        spotPaint.setStyle(Paint.Style.FILL);
        spotStartPaint = spotPaint;

        Paint endPaint = new Paint(spotStartPaint);
        this.spotEndPaint = endPaint;
    }

    public static final int[] startColors = new int[3];

    public static final int[] endColors = new int[4];
}
