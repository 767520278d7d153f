/*
 * Draws a short horizontal tick line with a center dot, then a curve path with a marker dot on it,
 * and optionally a text label moved sideways by whole tick widths. setPosition copies the curve
 * into the view's path and reads the marker's y from the curve's parent, then invalidates so
 * onDraw repaints with both. All paints and offsets are static and computed once from dp sizes, so
 * every instance shares them. In right-to-left layouts the path and marker are mirrored about the
 * view's center, while the tick line and its dot stay at the left.
 */
package app.ruler;

import C6.j;

import app.ui.util.ViewUtils;

import app.graphics.PaintUtils;

import app.activity.BackPressActivity;

import app.curve.CurveSection;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import app.weather.util.WeatherUtilsKt;

/**
 * A custom view that draws a horizontal ruler (simulating ticks and a movable marker).
 * The marker's position is taken from a CurveSection.
 */
public final class RulerView extends View {

    /**
     * Filled by CurveSection.draw in setPosition and drawn on every onDraw, shifted down by
     * PATH_OFFSET_Y.
     */
    public final Path path;
    // Optional label drawn below the ruler
    public String label;
    // Tick slot the label is shifted to
    public int labelIndex;

    // Y position of the marker on the curve
    public float position;

    /**
     * Used as a vertical coordinate: the text baseline sits one descent above this y, so
     * descenders end exactly there.
     */
    public static final int DEFAULT_WIDTH = ViewUtils.roundFloatToInt(WeatherUtilsKt.dpToPx(150));
    /**
     * Length of the tick line and the horizontal step for each labelIndex unit.
     */
    public static final int TICK_LENGTH = ViewUtils.roundFloatToInt(WeatherUtilsKt.dpToPx(25));

    public static final Paint TRACK_PAINT;
    public static final Paint MARKER_PAINT;
    public static final Paint POINTER_PAINT;
    public static final Paint TICK_PAINT;
    public static final Paint TEXT_PAINT;
    public static final float TEXT_BASELINE;
    public static final float LINE_Y;
    /**
     * The path and marker are drawn this far below their own coordinates, so position and the path
     * share one coordinate space.
     */
    public static final float PATH_OFFSET_Y;
    public static final float LABEL_Y;
    /** X center of the tick/marker */
    public static final float CENTER_X;

    static {
        // Base stroke width; the marker uses three times this.
        float strokeWidth = WeatherUtilsKt.dpToPx(2);
        
        // Track paint (half-transparent white)
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Integer.MAX_VALUE);
        TRACK_PAINT = paint;

        // Marker paint (White)
        paint = PaintUtils.create(Paint.ANTI_ALIAS_FLAG, Paint.Style.STROKE);
        paint.setStrokeWidth(3 * strokeWidth);
        // With a round cap, drawPoint renders a disc whose diameter is the stroke width, so the
        // marker shows as a 6dp dot and the pointer as a 2dp dot.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(-1);
        MARKER_PAINT = paint;

        // Pointer paint (White, thin)
        paint = PaintUtils.create(Paint.ANTI_ALIAS_FLAG, Paint.Style.STROKE);
        paint.setStrokeWidth(WeatherUtilsKt.dpToPx(2));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(-1);
        POINTER_PAINT = paint;

        // Tick paint
        paint = PaintUtils.create(Paint.ANTI_ALIAS_FLAG, Paint.Style.STROKE);
        paint.setStrokeWidth(WeatherUtilsKt.dpToPx(1));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Integer.MAX_VALUE);
        TICK_PAINT = paint;

        // Text paint
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Integer.MAX_VALUE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(WeatherUtilsKt.defaultTextSizePx());
        TEXT_PAINT = paint;

        // Text Baseline calculation:
        // DEFAULT_WIDTH - TEXT_PAINT.descent()
        TEXT_BASELINE = DEFAULT_WIDTH - TEXT_PAINT.descent();

        // Line Y:
        // (baseline + ascent) - 4dp - (half stroke)
        LINE_Y = TEXT_BASELINE + TEXT_PAINT.ascent() - WeatherUtilsKt.dpToPx(4) - POINTER_PAINT.getStrokeWidth() / 2;

        // Path Offset Y
        PATH_OFFSET_Y = WeatherUtilsKt.dpToPx(16);

        // Label Y:
        // LINE_Y - 8dp
        LABEL_Y = LINE_Y - WeatherUtilsKt.dpToPx(8);

        // Center X:
        // TICK_LENGTH / 2 (float)
        CENTER_X = TICK_LENGTH / 2.0f;
    }

    public RulerView(BackPressActivity activity) {
        super(activity);
        this.path = new Path();
        // With the default of -1, a set label is centered at CENTER_X - TICK_LENGTH, that is half
        // a tick left of the view's left edge in left-to-right layouts.
        this.labelIndex = -1;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        j.e(canvas, "canvas");

        // Draw horizontal line
        // Y = LINE_Y
        canvas.drawLine(0, LINE_Y, TICK_LENGTH, LINE_Y, TICK_PAINT);

        // Draw center point (Pointer)
        canvas.drawPoint(CENTER_X, LINE_Y, POINTER_PAINT);

        // Horizontal center of the view
        float h = getWidth() / 2.0f;

        // Layout direction handling
        boolean isRtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        Paint markerPaint = MARKER_PAINT;
        Paint trackPaint = TRACK_PAINT;
        Path path = this.path;
        float pathOffset = PATH_OFFSET_Y;

        // Mirroring about h maps x to 2h - x; for a 200 px view the marker at CENTER_X 25 lands at
        // 175.
        if (isRtl) {
            // Scale Canvas x: -1.0f (Mirror)
            int count = canvas.save();
            canvas.scale(-1.0f, 1.0f, h, 0.0f);

            // restoreToCount in the finally blocks undoes the inner translate and then the mirror,
            // even if a draw call throws, so later drawing uses the untouched matrix.
            try {
                // Translate y
                int count2 = canvas.save();
                canvas.translate(0.0f, pathOffset);
                try {
                    canvas.drawPath(path, trackPaint);
                    // position is a y in path coordinates, so drawing it under the same translate
                    // keeps the marker on the path.
                    canvas.drawPoint(CENTER_X, position, markerPaint);
                } finally {
                    canvas.restoreToCount(count2);
                }
            } finally {
                canvas.restoreToCount(count);
            }
        } else {
            int count2 = canvas.save();
            canvas.translate(0.0f, pathOffset);
            try {
                canvas.drawPath(path, trackPaint);
                canvas.drawPoint(CENTER_X, position, markerPaint);
            } finally {
                canvas.restoreToCount(count2);
            }
        }

        // Draw text label if present
        String text = label;
        // With no label, drawing ends after the path and marker.
        if (text != null) {
            float w = getWidth() / 2.0f;
            boolean isRtl2 = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            Paint textPaint = TEXT_PAINT;
            float baseline = TEXT_BASELINE;

            // The outer mirror and the inner one around the same center cancel for the glyphs, so
            // text reads normally and lands at CENTER_X - labelIndex * TICK_LENGTH, moving left as
            // the index grows.
            if (isRtl2) {
                // View Scale
                int count = canvas.save();
                canvas.scale(-1.0f, 1.0f, w, 0.0f);
                try {
                    // Translate
                    float tempX = (float) this.labelIndex * TICK_LENGTH;
                    int count3 = canvas.save();
                    canvas.translate(tempX, 0.0f);
                    try {
                        // Draw text
                        float w2 = getWidth() / 2.0f;
                        if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                            int count4 = canvas.save();
                            // This second flip is what undoes the outer mirror for the text
                            // itself.
                            canvas.scale(-1.0f, 1.0f, w2, 0.0f);
                            try {
                                canvas.drawText(text, CENTER_X, baseline, textPaint);
                            } finally {
                                canvas.restoreToCount(count4);
                            }
                        } else {
                             canvas.drawText(text, CENTER_X, baseline, textPaint);
                        }
                    } finally {
                        canvas.restoreToCount(count3);
                    }
                } finally {
                    canvas.restoreToCount(count);
                }
                // Returning here keeps the left-to-right drawing below from adding a second copy
                // of the label.
                return;
            }

            // Left-to-right placement: labelIndex 2 with ticks of 50 and CENTER_X 25 centers the
            // text at 125.
            float tmpX = (float) labelIndex * TICK_LENGTH;
            int count3 = canvas.save();
            canvas.translate(tmpX, 0.0f);
            try {
                float w2 = getWidth() / 2.0f;
                if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    int count4 = canvas.save();
                    canvas.scale(-1.0f, 1.0f, w2, 0.0f);
                    try {
                        canvas.drawText(text, CENTER_X, baseline, textPaint);
                    } finally {
                        canvas.restoreToCount(count4);
                    }
                } else {
                    canvas.drawText(text, CENTER_X, baseline, textPaint);
                }
            } finally {
                canvas.restoreToCount(count3);
            }
        }
    }

    /**
     * Updates the ruler position based on a CurveSection.
     */
    public final void setPosition(CurveSection curve) {
        j.e(curve, "curve");

        // Fill the path from the curve
        curve.draw(this.path);

        // Get current value
        this.position = curve.parent.getYForIndex(curve.index);
        // Schedules a redraw so onDraw picks up both the new path and the new position.
        invalidate();
    }
}
