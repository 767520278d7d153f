/*
 * Draws one cell of a curve chart: a filled area under a curve segment, a horizontal axis line
 * with a dot at the cell centre, and an optional time label. CurveAnimator calls setPosition with
 * a curve section and sets offsetIndex and label. onDraw then paints the fill shifted down by
 * pathOffset, the line and dot at lineY, and the label at textBaseline moved sideways by
 * offsetIndex cell widths. Paints and layout values are static and shared by every instance.
 */
package app.humidity;

import app.activity.BackPressActivity;
import app.arrays.Intrinsics;
import app.curve.CurveSection;
import app.graphics.PaintUtils;
import app.math.MathUtils;
import app.weather.util.WeatherUtilsKt;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

public final class MarkerView extends View {
    /**
     * Fixed cell size in pixels, 150dp tall and 25dp wide. The axis line and the label shift use
     * WIDTH, not the measured width.
     */
    public static final int HEIGHT = MathUtils.roundToInt(WeatherUtilsKt.dpToPx(150));
    public static final int WIDTH = MathUtils.roundToInt(WeatherUtilsKt.dpToPx(25));
    public static final Paint dotPaint;
    public static final Paint fillPaint;
    public static final Paint linePaint;
    public static final Paint textPaint;
    public static final float textBaseline;
    public static final float lineY;
    public static final float pathOffset;
    public String label;
    public static final float labelY;
    public final Path path = new Path();
    /**
     * Number of cell widths the label is shifted sideways; CurveAnimator sets 1, 0 or -1.
     */
    public int offsetIndex = -1;
    public static final float centerX;

    static {
        Paint paint = new Paint(1);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(-16719617);
        fillPaint = paint;
        Paint paint2 = new Paint(1);
        paint2.setStyle(Paint.Style.STROKE);
        paint2.setStrokeWidth(WeatherUtilsKt.dpToPx(2));
        paint2.setStrokeCap(Paint.Cap.ROUND);
        paint2.setColor(-1);
        dotPaint = paint2;
        Paint strokePaint = PaintUtils.create(1, Paint.Style.STROKE);
        strokePaint.setStrokeWidth(WeatherUtilsKt.dpToPx(1));
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setColor(Integer.MAX_VALUE);
        linePaint = strokePaint;
        Paint paint3 = new Paint(1);
        paint3.setColor(Integer.MAX_VALUE);
        paint3.setTextAlign(Paint.Align.CENTER);
        paint3.setTextSize(WeatherUtilsKt.defaultTextSizePx());
        textPaint = paint3;
        // Placing the baseline one descent above HEIGHT keeps descenders inside the bottom edge.
        textBaseline = HEIGHT - textPaint.descent();
        // ascent is negative, so lineY lies above the top of the text by 4dp plus half the dot's
        // stroke, which keeps the round dot clear of the label.
        lineY = textPaint.ascent() + textBaseline - WeatherUtilsKt.dpToPx(4) - dotPaint.getStrokeWidth() / 2;
        pathOffset = WeatherUtilsKt.dpToPx(16);
        labelY = lineY - WeatherUtilsKt.dpToPx(8);
        centerX = WIDTH / 2.0f;
    }

    public MarkerView(BackPressActivity context) {
        super(context);
    }

    public final void setPosition(CurveSection curve) {
        Intrinsics.checkNotNullParameter(curve, "curve");
        Path path = this.path;
        curve.draw(path);
        float width = WIDTH;
        // The fill closes at lineY - pathOffset because onDraw moves the path down by pathOffset,
        // which puts the bottom of the fill exactly on the axis line.
        float bottom = lineY - pathOffset;
        path.lineTo(width, bottom);
        path.lineTo(0.0f, bottom);
        path.close();
        curve.parent.getYForIndex(curve.index);
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // Each save is restored in a finally block, so a draw that throws leaves the canvas
        // transform as it found it.
        float pivotX = getWidth() / 2.0f;
        int layoutDirection = getLayoutDirection();
        Paint paint = fillPaint;
        Path path = this.path;
        float offsetY = pathOffset;
        // Right-to-left layouts draw the curve mirrored
        if (layoutDirection == 1) {
            int save = canvas.save();
            canvas.scale(-1.0f, 1.0f, pivotX, 0.0f);
            try {
                int save1 = canvas.save();
                canvas.translate(0.0f, offsetY);
                try {
                    canvas.drawPath(path, paint);
                } finally {
                    canvas.restoreToCount(save1);
                }
            } finally {
                canvas.restoreToCount(save);
            }
        } else {
            int save = canvas.save();
            canvas.translate(0.0f, offsetY);
            try {
                canvas.drawPath(path, paint);
            } finally {
                canvas.restoreToCount(save);
            }
        }
        int width = WIDTH;
        float y = lineY;
        canvas.drawLine(0.0f, y, width, y, linePaint);
        float x = centerX;
        canvas.drawPoint(x, y, dotPaint);
        String text = this.label;
        if (text != null) {
            float textPivotX = getWidth() / 2.0f;
            int textLayoutDirection = getLayoutDirection();
            Paint paint3 = textPaint;
            float baseline = textBaseline;
            if (textLayoutDirection == 1) {
                int save = canvas.save();
                canvas.scale(-1.0f, 1.0f, textPivotX, 0.0f);
                try {
                    // With offsets 1, 0 and -1 across a group of three cells, every label is
                    // shifted one cell width per step toward the group's middle cell. The outer
                    // mirror reverses that shift on screen, to match a list laid out right to
                    // left.
                    float shift = (float) this.offsetIndex * width;
                    int save1 = canvas.save();
                    canvas.translate(shift, 0.0f);
                    try {
                        float innerPivotX = getWidth() / 2.0f;
                        // Mirror the text back so it stays readable
                        if (getLayoutDirection() == 1) {
                            int save2 = canvas.save();
                            canvas.scale(-1.0f, 1.0f, innerPivotX, 0.0f);
                            try {
                                canvas.drawText(text, x, baseline, paint3);
                            } finally {
                                canvas.restoreToCount(save2);
                            }
                        } else {
                            canvas.drawText(text, x, baseline, paint3);
                        }
                    } finally {
                        canvas.restoreToCount(save1);
                    }
                } finally {
                    canvas.restoreToCount(save);
                }
                return;
            }
            float shift = (float) this.offsetIndex * width;
            int save = canvas.save();
            canvas.translate(shift, 0.0f);
            try {
                float innerPivotX = getWidth() / 2.0f;
                if (getLayoutDirection() == 1) {
                    int save1 = canvas.save();
                    canvas.scale(-1.0f, 1.0f, innerPivotX, 0.0f);
                    try {
                        canvas.drawText(text, x, baseline, paint3);
                    } finally {
                        canvas.restoreToCount(save1);
                    }
                } else {
                    canvas.drawText(text, x, baseline, paint3);
                }
            } finally {
                canvas.restoreToCount(save);
            }
            return;
        }
    }
}
