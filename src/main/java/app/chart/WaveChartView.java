/*
 * Renders a day chart: a curve across the view's width, an icon placed on the curve at the current
 * hour, and a horizontal line with a darkened area below it. onDraw picks one of three branches,
 * polar night, polar day or the data curve built from curvePoints, then builds curvePath, loads it
 * into the shared PathMeasure and asks the inherited findPointAt for the icon position at
 * currentHour times progress. The constructor creates a one-second 0-to-1 animator and attaches a
 * ChartAnimationListener to it. The polar branches draw icon with no null check, while the data
 * branch skips it when icon or iconBounds is null.
 */
package app.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import java.util.ArrayList;
import java.util.Calendar;

import anim.ChartAnimationListener;

/**
 * Draws a curve with an icon at the current hour and a horizontal line with shading below it.
 * There are three modes: polar night, polar day, and the data curve built from curvePoints.
 */
public abstract class WaveChartView extends TimeChartView {

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so this is 20dp in pixels from the system display
     * metrics, e.g. 40 px at density 2.0; it is computed once when the class loads.
     */
    public static final float iconSize = TypedValue.applyDimension(1, 20, Resources.getSystem().getDisplayMetrics());

    /**
     * 2dp converted the same way, shared by linePaint and curvePaint.
     */
    public static final float strokeWidth = TypedValue.applyDimension(1, 2, Resources.getSystem().getDisplayMetrics());
    public Bitmap icon;
    /**
     * Scratch points updated while the data curve is built: the start and the middle point of the
     * current three-point step.
     */
    public PointF firstPoint;
    /**
     * Source rectangle within icon for drawBitmap; iconRect is the destination.
     */
    public Rect iconBounds;
    public PointF secondPoint;
    /**
     * Last point found by findPointAt; after a data-branch draw it holds the sunset point, not the
     * icon point.
     */
    public PointF currentPoint;
    public final Paint linePaint;
    public final Paint fillPaint;
    public final Paint iconPaint;
    public final Paint curvePaint;

    public final RectF iconRect;
    public final Path curvePath;
    public final PathMeasure measure;
    /**
     * Receives the trimmed middle part of curvePath in the data branch.
     */
    public final Path segmentPath;
    /**
     * Dashes of 5 with gaps of 10; set only in the polar branches and cleared again for the data
     * curve.
     */
    public final DashPathEffect dashEffect;

    public WaveChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.calendar = Calendar.getInstance();
        // findPointAt treats the path length as xRange hours, so 24 means one full day.
        this.xRange = 24.0f;
        this.curvePoints = new ArrayList();
        this.pathPoints = new ArrayList();
        // Starting at 1 means a draw before the animator runs puts the icon at the full
        // currentHour.
        this.progress = 1.0f;
        this.iconRect = new RectF();
        this.curvePath = new Path();
        this.measure = new PathMeasure();
        this.segmentPath = new Path();
        this.dashEffect = new DashPathEffect(new float[]{5, 10}, 0.0f);
        setWillNotDraw(false);
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.animator = ofFloat;
        ofFloat.setDuration(1000L);
        this.animator.addUpdateListener(new ChartAnimationListener(1, this));
        setWillNotDraw(false);
        Paint line = new Paint();
        this.linePaint = line;
        Paint fill = new Paint();
        this.fillPaint = fill;
        Paint iconDrawPaint = new Paint();
        this.iconPaint = iconDrawPaint;
        Paint curve = new Paint();
        this.curvePaint = curve;
        float width = strokeWidth;
        line.setStrokeWidth(width);
        // -1 as an ARGB int is opaque white.
        line.setColor(-1);
        line.setAntiAlias(true);
        line.setStyle(Paint.Style.STROKE);
        curve.setColor(-1);
        curve.setAntiAlias(true);
        curve.setStrokeWidth(width);
        curve.setStyle(Paint.Style.STROKE);
        // -16777216 is opaque black; alpha 140 of 255 leaves the shading about 55% opaque.
        fill.setColor(-16777216);
        fill.setAlpha(140);
        // Replaces the white set above, so the curve is drawn in orange.
        curve.setColor(Color.parseColor("#FA9E2B"));
    }

    public abstract int getIconDrawableResId();

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Holds isPolarNight, which is checked first and so wins over isPolarDay when both are
        // set.
        boolean animating = this.isPolarNight;
        Paint fillPaint = this.fillPaint;
        Paint linePaint = this.linePaint;
        Paint iconPaint = this.iconPaint;
        RectF iconRect = this.iconRect;
        Paint curvePaint = this.curvePaint;
        PathMeasure pathMeasure = this.measure;
        Path path = this.curvePath;
        float size = iconSize;
        // In polar-night mode a dashed curve dips downward: its ends are at 40% of the height and
        // its control point at 90%. The line sits at 20%, and everything below it is shaded.
        if (animating) {
            curvePaint.setPathEffect(this.dashEffect);
            float baseY = getHeight() * 0.4f;
            path.reset();
            path.moveTo(0.0f, baseY);
            path.quadTo(getWidth() / 2.0f, getHeight() * 0.9f, getWidth(), baseY);
            canvas.drawPath(path, curvePaint);
            pathMeasure.setPath(path, false);
            // With currentHour 12 and progress 0.5 the icon is placed at hour 6, about a quarter
            // of the way across.
            PointF point = findPointAt(this.currentHour * this.progress, pathMeasure);
            this.currentPoint = point;
            float half = size / 2.0f;
            iconRect.set(point.x - half, point.y - half, point.x + half, point.y + half);
            canvas.drawBitmap(this.icon, this.iconBounds, iconRect, iconPaint);
            float lineY = getHeight() * 0.2f;
            canvas.drawLine(0.0f, lineY, getWidth(), lineY, linePaint);
            canvas.drawRect(0.0f, lineY, getWidth(), getHeight(), fillPaint);
            return;
        }
        // In polar-day mode a dashed arch rises: its ends are at 60% and its control point at 10%.
        // The line sits at 80%, with no shading.
        if (this.isPolarDay) {
            curvePaint.setPathEffect(this.dashEffect);
            float baseY = getHeight() * 0.6f;
            path.reset();
            path.moveTo(0.0f, baseY);
            path.quadTo(getWidth() / 2.0f, getHeight() * 0.1f, getWidth(), baseY);
            canvas.drawPath(path, curvePaint);
            pathMeasure.setPath(path, false);
            PointF point = findPointAt(this.currentHour * this.progress, pathMeasure);
            this.currentPoint = point;
            float half = size / 2.0f;
            iconRect.set(point.x - half, point.y - half, point.x + half, point.y + half);
            canvas.drawBitmap(this.icon, this.iconBounds, iconRect, iconPaint);
            float lineY = getHeight() * 0.8f;
            canvas.drawLine(0.0f, lineY, getWidth(), lineY, linePaint);
            return;
        }
        ArrayList pointList = this.curvePoints;
        // Fewer than five points draw nothing at all, not even the line or the shading.
        if (pointList.size() < 5) {
            return;
        }
        curvePaint.setPathEffect(null);
        path.reset();
        if (pointList.size() >= 5 && getWidth() > 0) {
            // Once filled, pathPoints is reused on every later draw; emptying it makes the next
            // draw rescale from curvePoints.
            if (this.pathPoints.size() == 0) {
                // Map the hour/fraction points to view coordinates once.
                int width = getWidth();
                int height = getHeight();
                ArrayList scaled = new ArrayList();
                if (pointList != null) {
                    for (PointF pointF : (ArrayList<PointF>) pointList) {
                        // x is an hour from 0 to 24 and y a fraction of the height: on a 480 by
                        // 200 view, (6, 0.5) becomes (120, 100).
                        scaled.add(new PointF((width * pointF.x) / 24.0f, height * pointF.y));
                    }
                }
                this.pathPoints = scaled;
            }
            PointF start = (PointF) this.pathPoints.get(0);
            this.firstPoint = start;
            path.moveTo(start.x, start.y);
            int i = 0;
            // Each step uses points i, i+1 and i+2 and advances by 2, so cubics 0-1-2 and 2-3-4
            // share their ends; both control points take the middle point's x, one with the
            // start's y and one with the end's y. Five points give two cubics; with six, the last
            // point is left out.
            while (i < this.pathPoints.size() - 2) {
                this.firstPoint = (PointF) this.pathPoints.get(i);
                this.secondPoint = (PointF) this.pathPoints.get(i + 1);
                i += 2;
                PointF end = (PointF) this.pathPoints.get(i);
                PointF control = this.secondPoint;
                float controlX = control.x;
                PointF previous = this.firstPoint;
                path.cubicTo(controlX, previous.y, controlX, end.y, end.x, end.y);
            }
        }
        pathMeasure.setPath(path, false);
        Path segment = this.segmentPath;
        segment.reset();
        // Keeps the stretch from 0.9/8 to 7.2/8 of the length, that is 11.25% to 90%; for a length
        // of 800, from 90 to 720, starting the segment with a moveTo.
        pathMeasure.getSegment((pathMeasure.getLength() * 0.9f) / 8.0f, (pathMeasure.getLength() * 7.2f) / 8.0f, segment, true);
        // Pointing the measure at the segment makes findPointAt search only the drawn part,
        // correcting its length-per-hour first guess by iteration.
        pathMeasure.setPath(segment, false);
        canvas.drawPath(segment, curvePaint);
        PointF point = findPointAt(this.currentHour * this.progress, pathMeasure);
        this.currentPoint = point;
        if (this.icon != null && this.iconBounds != null) {
            float half = size / 2.0f;
            iconRect.set(point.x - half, point.y - half, point.x + half, point.y + half);
            canvas.drawBitmap(this.icon, this.iconBounds, iconRect, iconPaint);
        }
        // The line and shading sit at the curve's height for sunsetHour.
        canvas.drawLine(0.0f, (this.currentPoint = findPointAt(this.sunsetHour, pathMeasure)).y, getWidth(), this.currentPoint.y, linePaint);
        // Shades from the sunset height down to the bottom edge.
        canvas.drawRect(0.0f, this.currentPoint.y, getWidth(), getHeight(), fillPaint);
    }
}
