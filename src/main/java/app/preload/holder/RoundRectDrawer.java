/*
 * Draws a rounded rectangle into the given RectF on a canvas with the stored paint, using the same
 * radius on both axes. It returns Unit so it can serve as a two-argument B6.c_2 function, and both
 * kinds draw identically.
 */
package app.preload.holder;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RoundRectDrawer implements B6.c_2 {

    public final int kind;

    /**
     * Used as both the x and the y corner radius, so corners are circular arcs; 0 gives square
     * corners.
     */
    public final float radius;

    public final Paint paint;

    public RoundRectDrawer(float radius, Paint paint, int kind) {
        this.kind = kind;
        this.radius = radius;
        this.paint = paint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts throw ClassCastException for arguments of other types, and the null checks
        // throw before anything is drawn.
        Canvas canvas = (Canvas) obj;
        RectF rectF = (RectF) obj2;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(canvas, "canvas");
                Intrinsics.checkNotNullParameter(rectF, "rectF");
                canvas.drawRoundRect(rectF, radius, radius, paint);
                return Unit.INSTANCE;

            default:
                Intrinsics.checkNotNullParameter(canvas, "canvas");
                Intrinsics.checkNotNullParameter(rectF, "rectF");
                canvas.drawRoundRect(rectF, radius, radius, paint);
                return Unit.INSTANCE;
        }
    }
}
