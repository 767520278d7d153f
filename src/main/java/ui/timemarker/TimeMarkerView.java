/*
 * Draws a vertical track, a progress segment set by value, an optional dashed line, and a time
 * label under a short tick, shifted sideways by position widths. All paints and vertical
 * coordinates are static and computed once from ITEM_WIDTH, ITEM_HEIGHT and the label font
 * metrics, so every instance shares one layout. The label baseline uses getHeight(), so it lines
 * up with the static coordinates only when the view is ITEM_HEIGHT tall. setValue and
 * setShowDashLine redraw on their own. Callers that write label or position directly must call
 * invalidate themselves.
 */
package ui.timemarker;

import app.core2.ViewUtils;

import app.weather.util.WeatherUtilsKt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.view.View;

public final class TimeMarkerView extends View {
    /**
     * MarkerViewFactory applies these sizes to each marker's layout params.
     */
    public static final int ITEM_WIDTH = (int) WeatherUtilsKt.dpToPx(20);
    public static final int ITEM_HEIGHT = (int) WeatherUtilsKt.dpToPx(180);

    public String label;
    /**
     * The tick and label are shifted by this many view widths. MarkerUpdateJob sets it to -1, 0 or
     * 1.
     */
    public int position;
    /**
     * Only values above 0 draw a progress segment.
     */
    public float value;
    public boolean showDashLine;

    public static final Paint linePaint;
    public static final Paint progressPaint;
    public static final Paint dashPaint;
    public static final Paint textLinePaint;
    public static final Paint labelPaint;
    public static final float textLineTop;
    public static final float textLineBottom;
    public static final float lineTop;
    public static final float lineBottom;
    public static final float dashBottom;
    public static final float lineX;

    static {
        // Half the item width, and lineX reuses it, so for the 20 dp item the track is 10 dp wide
        // and centred at 10 dp.
        float strokeWidth = ITEM_WIDTH / 2f;

        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(strokeWidth);
        line.setStrokeCap(Paint.Cap.ROUND);
        line.setColor(0x1AFFFFFF);
        linePaint = line;

        Paint progress = new Paint(Paint.ANTI_ALIAS_FLAG);
        progress.setStyle(Paint.Style.STROKE);
        progress.setStrokeWidth(strokeWidth);
        progress.setStrokeCap(Paint.Cap.ROUND);
        progress.setColor(0xFF00E0FF);
        progressPaint = progress;

        Paint dash = new Paint(Paint.ANTI_ALIAS_FLAG);
        dash.setStyle(Paint.Style.STROKE);
        dash.setStrokeWidth(WeatherUtilsKt.dpToPx(1));
        dash.setStrokeCap(Paint.Cap.ROUND);
        dash.setColor(0xFFFFFFFF);

        float[] intervals = new float[]{
                WeatherUtilsKt.dpToPx(2),
                WeatherUtilsKt.dpToPx(4)
        };
        dash.setPathEffect(new DashPathEffect(intervals, 0.0f));
        dashPaint = dash;

        Paint textLine = new Paint(Paint.ANTI_ALIAS_FLAG);
        textLine.setStyle(Paint.Style.STROKE);
        textLine.setStrokeWidth(WeatherUtilsKt.dpToPx(1));
        textLine.setStrokeCap(Paint.Cap.ROUND);
        textLine.setColor(0x7FFFFFFF);
        textLinePaint = textLine;

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(0x7FFFFFFF);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(WeatherUtilsKt.defaultTextSizePx());
        labelPaint = textPaint;

        // Coordinates stack upward from the bottom. The label baseline sits at ITEM_HEIGHT minus
        // descent, and the tick starts 4 dp above the text top (ascent is negative) and rises 4 dp
        // more.
        float baseTop = ITEM_HEIGHT - labelPaint.descent();
        textLineTop = baseTop + labelPaint.ascent() - WeatherUtilsKt.dpToPx(4);
        textLineBottom = textLineTop - WeatherUtilsKt.dpToPx(4);
        float lineTopBase = textLineBottom - WeatherUtilsKt.dpToPx(4);

        // lineTop is numerically larger than lineBottom. Half a stroke is subtracted so the round
        // cap keeps the 4 dp gap above the tick, and the track ends 16 dp plus half a stroke below
        // the view top.
        lineTop = lineTopBase - (strokeWidth / 2f);
        lineBottom = (strokeWidth / 2f) + WeatherUtilsKt.dpToPx(16);
        // The dashed line runs from the tick's upper end to y = 0.
        dashBottom = textLineBottom;
        lineX = strokeWidth;
    }

    public final void setShowDashLine(boolean show) {
        // Redraws only when the value actually changes.
        if (showDashLine != show) {
            showDashLine = show;
            invalidate();
        }
    }

    public final void setValue(float v) {
        this.value = v;
        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // The faint track is always drawn, even without a label.
        canvas.drawLine(lineX, lineTop, lineX, lineBottom, linePaint);

        if (value > 0f) {
            // The end point comes from ViewUtils.lerp over the track ends, using value.
            float end = ViewUtils.lerp(lineBottom, lineTop, value, lineTop);
            canvas.drawLine(lineX, lineTop, lineX, end, progressPaint);
        }

        if (showDashLine) {
            canvas.drawLine(lineX, dashBottom, lineX, 0f, dashPaint);
        }

        String lbl = label;
        // Without a label the tick and text are skipped, while the track, progress and dash are
        // still drawn.
        if (lbl == null) {
            return;
        }

        float centerX = getWidth() / 2f;
        // In RTL the canvas is first mirrored around the view centre, so a positive offset moves
        // the tick the other way on screen. The inner RTL check mirrors the text back so it stays
        // readable.
        if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            int save = canvas.save();
            canvas.scale(-1f, 1f, centerX, 0f);
            try {
                // For example, position -1 on a 20 px wide view shifts the tick and text 20 px to
                // the left before any mirroring.
                float offsetX = (float) position * getWidth();
                int save2 = canvas.save();
                canvas.translate(offsetX, 0f);
                try {
                    canvas.drawLine(lineX, textLineTop, lineX, textLineBottom, textLinePaint);
                    float centerX2 = getWidth() / 2f;
                    if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                        int save3 = canvas.save();
                        canvas.scale(-1f, 1f, centerX2, 0f);
                        try {
                            // The baseline is descent above the view bottom, so descenders end at
                            // the bottom edge.
                            canvas.drawText(lbl, getWidth() / 2f, getHeight() - labelPaint.descent(), labelPaint);
                        } finally {
                            canvas.restoreToCount(save3);
                        }
                    } else {
                        canvas.drawText(lbl, getWidth() / 2f, getHeight() - labelPaint.descent(), labelPaint);
                    }
                } finally {
                    canvas.restoreToCount(save2);
                }
            } finally {
                canvas.restoreToCount(save);
            }
        } else {
            float offsetX = (float) position * getWidth();
            int save = canvas.save();
            canvas.translate(offsetX, 0f);
            try {
                canvas.drawLine(lineX, textLineTop, lineX, textLineBottom, textLinePaint);
                float centerX2 = getWidth() / 2f;
                if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    int save2 = canvas.save();
                    canvas.scale(-1f, 1f, centerX2, 0f);
                    try {
                        canvas.drawText(lbl, getWidth() / 2f, getHeight() - labelPaint.descent(), labelPaint);
                    } finally {
                        canvas.restoreToCount(save2);
                    }
                } else {
                    canvas.drawText(lbl, getWidth() / 2f, getHeight() - labelPaint.descent(), labelPaint);
                }
            } finally {
                canvas.restoreToCount(save);
            }
        }
    }

    public TimeMarkerView(Context context) {
        super(context);
    }
}
