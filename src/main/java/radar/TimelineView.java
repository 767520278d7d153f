package radar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

/**
 * One hour of a timeline chart: a vertical bar filled to value (0 to 1) in the colour of its level,
 * the time label of its group of three hours, which only the middle item (offset 0) draws, and a
 * dashed anchor line above the bar while the anchor shows.
 */
public final class TimelineView extends View {
    /** Level colours from 1 (low) to 5 (extreme); any other level draws in the first. */
    private static final int[] LEVEL_COLORS = {0xFF19BA59, 0xFFF4D21F, 0xFFFF9A2E, 0xFFFF6737, 0xFFB83FE0};

    public float value;
    public int level;
    public int offset;
    public String timeLabel;
    public boolean showAnchor;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint anchorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TimelineView(Context context) {
        super(context);
        float stroke = dp(8);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setColor(0x1AFFFFFF);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeWidth(stroke);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        anchorPaint.setStyle(Paint.Style.STROKE);
        anchorPaint.setStrokeWidth(dp(1));
        anchorPaint.setColor(0xFFFFFFFF);
        anchorPaint.setPathEffect(new DashPathEffect(new float[]{dp(2), dp(4)}, 0f));
        labelPaint.setColor(0x7FFFFFFF);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, getResources().getDisplayMetrics()));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Shows or hides the anchor line, redrawing only on a change. */
    public final void setShowAnchor(boolean show) {
        if (showAnchor != show) {
            showAnchor = show;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float labelTop = getHeight() - labelPaint.descent() + labelPaint.ascent() - dp(4);
        float barBottom = labelTop - dp(8);
        float barTop = dp(16);
        canvas.drawLine(centerX, barBottom, centerX, barTop, trackPaint);
        float fill = Math.max(0f, Math.min(1f, value));
        if (fill > 0f) {
            barPaint.setColor(level >= 1 && level <= LEVEL_COLORS.length ? LEVEL_COLORS[level - 1] : LEVEL_COLORS[0]);
            canvas.drawLine(centerX, barBottom, centerX, barBottom - (barBottom - barTop) * fill, barPaint);
        }
        if (showAnchor) {
            canvas.drawLine(centerX, barBottom - (barBottom - barTop) * fill, centerX, 0f, anchorPaint);
        }
        String label = timeLabel;
        if (label != null && offset == 0) {
            canvas.drawText(label, centerX, getHeight() - labelPaint.descent(), labelPaint);
        }
    }
}
