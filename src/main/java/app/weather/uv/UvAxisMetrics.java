package app.weather.uv;

import static app.weather.util.WeatherUtilsKt.defaultTextSizePx;
import static app.weather.util.WeatherUtilsKt.dpToPx;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import app.graphics.PaintUtils;

/**
 * One hour of the UV index chart, and the chart's geometry. CurveAnimator draws the hour's line
 * into curvePath (a UV fraction of 1 at TOP_Y, 0 at BOTTOM_Y) and its area down to FILL_Y into
 * fillPath; every third hour shows its time label below.
 */
public final class UvAxisMetrics extends View {
    public static final int STEP_WIDTH = Math.round(dpToPx(25));
    public static final int HEIGHT = Math.round(dpToPx(150));
    public static final Paint textPaint;
    public static final float textBaseline;
    public static final float FILL_Y;
    public static final float TOP_Y = dpToPx(16);
    public static final float BOTTOM_Y;
    /** ThumbDecoration's names: slot width, the guide's length and the y of fractions 1 and 0. */
    public static final int spacing = STEP_WIDTH;
    public static final float axisHeight;
    public static final float startValue = TOP_Y;
    public static final float endValue;
    public static final Paint linePaint;
    public static final Paint fillPaint;
    public static final Paint baselinePaint;

    public final Path curvePath = new Path();
    public final Path fillPath = new Path();
    public int offsetIndex;
    public String label;

    static {
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setColor(Integer.MAX_VALUE);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(defaultTextSizePx());
        textPaint = text;
        textBaseline = HEIGHT - textPaint.descent();
        // The baseline sits 4 dp above the label's top, and zero UV 8 dp above the baseline.
        FILL_Y = textBaseline + textPaint.ascent() - dpToPx(4);
        BOTTOM_Y = FILL_Y - dpToPx(8);
        axisHeight = FILL_Y;
        endValue = BOTTOM_Y;

        Paint line = PaintUtils.create(Paint.ANTI_ALIAS_FLAG, Paint.Style.STROKE);
        line.setStrokeWidth(dpToPx(2));
        line.setStrokeCap(Paint.Cap.ROUND);
        line.setColor(0xFFFFEA31);
        linePaint = line;
        fillPaint = PaintUtils.create(Paint.ANTI_ALIAS_FLAG, Paint.Style.FILL);
        fillPaint.setColor(0x33FFEA31);
        Paint base = PaintUtils.create(Paint.ANTI_ALIAS_FLAG, Paint.Style.STROKE);
        base.setStrokeWidth(dpToPx(1));
        base.setColor(0x19FFFFFF);
        baselinePaint = base;
    }

    public UvAxisMetrics(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        boolean rtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        float pivotX = getWidth() / 2.0f;
        int save = canvas.save();
        try {
            // Right-to-left layouts draw the line mirrored, as the list runs the other way.
            if (rtl) {
                canvas.scale(-1.0f, 1.0f, pivotX, 0.0f);
            }
            canvas.drawPath(fillPath, fillPaint);
            canvas.drawPath(curvePath, linePaint);
            canvas.drawLine(0.0f, FILL_Y, STEP_WIDTH, FILL_Y, baselinePaint);
        } finally {
            canvas.restoreToCount(save);
        }
        String text = this.label;
        if (text == null) {
            return;
        }
        float shift = (rtl ? -offsetIndex : offsetIndex) * (float) STEP_WIDTH;
        canvas.drawText(text, pivotX + shift, textBaseline, textPaint);
    }
}
