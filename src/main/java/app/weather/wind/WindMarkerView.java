package app.weather.wind;

import static app.weather.util.WeatherUtilsKt.defaultTextSizePx;
import static app.weather.util.WeatherUtilsKt.dpToPx;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import app.graphics.PaintUtils;

/**
 * One hour of the wind chart: the gust and wind speed curves over this hour with the area under
 * each shaded, a baseline, and every third hour's time label below it. CurveAnimator fills the
 * paths in path coordinates (the curves run from 0 at the top of the scale to
 * BASELINE_Y - BASELINE_GAP at zero); they are drawn CURVE_TOP lower, so zero lands on the
 * baseline.
 */
public final class WindMarkerView extends View {
    public static final int FILL_WIDTH = Math.round(dpToPx(25));
    public static final int HEIGHT = Math.round(dpToPx(160));
    public static final float CURVE_TOP = dpToPx(16);
    public static final float BASELINE_GAP = CURVE_TOP;
    public static final Paint textPaint;
    public static final float textBaseline;
    public static final float BASELINE_Y;
    public static final Paint gustPaint;
    public static final Paint windPaint;
    public static final Paint gustFillPaint;
    public static final Paint windFillPaint;
    public static final Paint baselinePaint;

    public final Path secondLinePath = new Path();
    public final Path linePath = new Path();
    public final Path fillPath = new Path();
    public final Path secondFillPath = new Path();
    // Shifts the label by whole item widths, so a group of three shows one label in its middle.
    public int offsetIndex;
    public String label;

    static {
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setColor(Integer.MAX_VALUE);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(defaultTextSizePx());
        textPaint = text;
        // The label's descent sits on the bottom edge, and the baseline 4 dp above its top.
        textBaseline = HEIGHT - textPaint.descent();
        BASELINE_Y = textBaseline + textPaint.ascent() - dpToPx(4);

        Paint gust = PaintUtils.create(Paint.ANTI_ALIAS_FLAG, Paint.Style.STROKE);
        gust.setStrokeWidth(dpToPx(2));
        gust.setStrokeCap(Paint.Cap.ROUND);
        gust.setColor(0xFFFFEA31);
        gustPaint = gust;
        Paint wind = PaintUtils.create(Paint.ANTI_ALIAS_FLAG, Paint.Style.STROKE);
        wind.setStrokeWidth(dpToPx(2));
        wind.setStrokeCap(Paint.Cap.ROUND);
        wind.setColor(0xFF26E5FF);
        windPaint = wind;
        gustFillPaint = PaintUtils.create(Paint.ANTI_ALIAS_FLAG, Paint.Style.FILL);
        gustFillPaint.setColor(0x33FFEA31);
        windFillPaint = PaintUtils.create(Paint.ANTI_ALIAS_FLAG, Paint.Style.FILL);
        windFillPaint.setColor(0x3326E5FF);
        Paint base = PaintUtils.create(Paint.ANTI_ALIAS_FLAG, Paint.Style.STROKE);
        base.setStrokeWidth(dpToPx(1));
        base.setColor(0x19FFFFFF);
        baselinePaint = base;
    }

    public WindMarkerView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        boolean rtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        float pivotX = getWidth() / 2.0f;
        int save = canvas.save();
        try {
            // Right-to-left layouts draw the curves mirrored, as the list runs the other way.
            if (rtl) {
                canvas.scale(-1.0f, 1.0f, pivotX, 0.0f);
            }
            int curves = canvas.save();
            try {
                canvas.translate(0.0f, CURVE_TOP);
                canvas.drawPath(fillPath, gustFillPaint);
                canvas.drawPath(secondFillPath, windFillPaint);
                canvas.drawPath(secondLinePath, gustPaint);
                canvas.drawPath(linePath, windPaint);
            } finally {
                canvas.restoreToCount(curves);
            }
            canvas.drawLine(0.0f, BASELINE_Y, FILL_WIDTH, BASELINE_Y, baselinePaint);
        } finally {
            canvas.restoreToCount(save);
        }
        String text = this.label;
        if (text == null) {
            return;
        }
        // The shift runs with the list's direction; the text itself is never mirrored.
        float shift = (rtl ? -offsetIndex : offsetIndex) * (float) FILL_WIDTH;
        canvas.drawText(text, pivotX + shift, textBaseline, textPaint);
    }
}
