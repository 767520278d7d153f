/*
 * Draws a scroll-linked marker over a horizontally scrolling RecyclerView and keeps two other
 * outputs in step with it. g turns the current scroll into a progress from 0 to 1, mirrored in
 * right-to-left layout, locates marker points for that progress, draws each as a wide translucent
 * dot under a narrower white one, and adds a dashed vertical line. It then slides thumbView across
 * the list width by the same progress and pushes a truncated index into callback. mode picks the
 * geometry: 0 follows ScrollBarView's offsets, 1 follows WindMarkerView's constants, and any other
 * value reads list data and UvAxisMetrics. positions is a two-slot scratch buffer overwritten for
 * every point.
 */
package app.weather.ui3;

import static app.weather.util.WeatherUtilsKt.dpToPx;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.curve.DataCurve;

import app.core2.ViewUtils;

import app.weather.uv.UvAxisMetrics;

import app.weather.wind.WindMarkerView;

import collections.ListUtils;

import app.graphics.PaintUtils;

import z0.J_2;
import z0.P_2;
import z0.f0_2;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class ThumbDecoration extends P_2 {
    /**
     * A DataCurve sampled by getPosition in modes 0 and 1; from the list constructor a List whose
     * size alone sets the number of slots.
     */
    public final Object items;
    /**
     * A second DataCurve in modes 0 and 1, whose point also anchors the dashed line; from the list
     * constructor an ArrayList of Float values, at least as long as items, that sets the marker
     * height.
     */
    public final Object values;
    public final View thumbView;
    /**
     * Receives a boxed Integer index on each draw while the list has an adapter; a
     * MutableStateFlow only notifies collectors when the new value differs from the current one.
     */
    public final MutableStateFlow callback;

    public final Paint dashPaint;
    public final Paint thumbPaint;
    /**
     * Scratch [x, y] pair: getPosition writes into it in modes 0 and 1 and the default branch
     * fills it by hand, so each point is read before the next write.
     */
    public final float[] positions;
    public final Paint dotPaint;
    /**
     * Selects the branch in g; the DataCurve constructor stores whatever value it is given, while
     * the list constructor stores 2.
     */
    public final int mode;
    public ThumbDecoration(DataCurve items, DataCurve values, View thumbView, MutableStateFlow callback, int mode) {
        this.mode = mode;
        // Both branches assign the same fields and build the same paints; mode only changes
        // behaviour later in g.
        switch (mode) {
            case 1:
                this.items = items;
                this.values = values;
                this.thumbView = thumbView;
                this.callback = callback;
                this.positions = new float[2];
                // Paint(1) is Paint(ANTI_ALIAS_FLAG); colour -1 is opaque white.
                Paint thumbPaint = new Paint(1);
                thumbPaint.setStyle(Paint.Style.STROKE);
                thumbPaint.setStrokeWidth(dpToPx(12));
                thumbPaint.setStrokeCap(Paint.Cap.ROUND);
                thumbPaint.setColor(-1);
                this.thumbPaint = thumbPaint;
                // Drawn before thumbPaint at the same point, its 16dp round cap leaves a 2dp
                // half-alpha ring around the 12dp white dot.
                Paint dotPaint = PaintUtils.create(Paint.ANTI_ALIAS_FLAG, Paint.Style.STROKE);
                dotPaint.setStrokeWidth(dpToPx(16));
                dotPaint.setStrokeCap(Paint.Cap.ROUND);
                dotPaint.setColor(Integer.MAX_VALUE);
                this.dotPaint = dotPaint;
                Paint dashPaint = PaintUtils.create(Paint.ANTI_ALIAS_FLAG, Paint.Style.STROKE);
                dashPaint.setStrokeWidth(dpToPx(1));
                dashPaint.setStrokeCap(Paint.Cap.ROUND);
                dashPaint.setColor(-1);
                // Dash pattern of 2dp drawn then 4dp gap, starting at phase 0.
                float[] intervals = new float[]{dpToPx(2), dpToPx(4)};
                DashPathEffect effect = new DashPathEffect(intervals, 0f);
                dashPaint.setPathEffect(effect);
                this.dashPaint = dashPaint;
                break;
            default:
                this.items = items;
                this.values = values;
                this.thumbView = thumbView;
                this.callback = callback;
                this.positions = new float[2];
                Paint thumbPaint2 = new Paint(1);
                thumbPaint2.setStyle(Paint.Style.STROKE);
                thumbPaint2.setStrokeWidth(dpToPx(12));
                thumbPaint2.setStrokeCap(Paint.Cap.ROUND);
                thumbPaint2.setColor(-1);
                this.thumbPaint = thumbPaint2;
                Paint dotPaint2 = PaintUtils.create(Paint.ANTI_ALIAS_FLAG, Paint.Style.STROKE);
                dotPaint2.setStrokeWidth(dpToPx(16));
                dotPaint2.setStrokeCap(Paint.Cap.ROUND);
                dotPaint2.setColor(Integer.MAX_VALUE);
                this.dotPaint = dotPaint2;
                Paint dashPaint2 = PaintUtils.create(Paint.ANTI_ALIAS_FLAG, Paint.Style.STROKE);
                dashPaint2.setStrokeWidth(dpToPx(1));
                dashPaint2.setStrokeCap(Paint.Cap.ROUND);
                dashPaint2.setColor(-1);
                float[] intervals2 = new float[]{dpToPx(2), dpToPx(4)};
                DashPathEffect effect2 = new DashPathEffect(intervals2, 0f);
                dashPaint2.setPathEffect(effect2);
                this.dashPaint = dashPaint2;
                break;
        }
    }


    @Override
    public final void g(Canvas canvas, RecyclerView recyclerView, f0_2 state) {
        switch (mode) {

            case 1: {
                boolean isRtl = recyclerView.getLayoutDirection() == 1;

                // Range is the total content width, extent the visible part and offset the
                // distance scrolled from the start.
                int scrollRange = recyclerView.computeHorizontalScrollRange();

                int scrollExtent = recyclerView.computeHorizontalScrollExtent();

                int scrollOffset = recyclerView.computeHorizontalScrollOffset();

                float scrollableWidth = scrollRange - scrollExtent;

                // Example: range 1000, extent 400 and offset 150 give 150 / 600 = 0.25 in LTR and
                // 0.75 in RTL; when all content fits, range equals extent and progress stays 0
                // instead of dividing by zero.
                float scrollProgress = (scrollableWidth != 0.0f)
                        ? (isRtl
                        ? 1 - (float) scrollOffset / scrollableWidth
                        : (float) scrollOffset / scrollableWidth)
                        : 0.0f;

                // Mode 1 ends the dashed line at WindMarkerView.BASELINE_Y rather than at a height
                // taken from the list.
                float availableHeight = WindMarkerView.BASELINE_Y;

                ((DataCurve) this.items).getPosition(this.positions, scrollProgress);

                // Curve x is in content coordinates; subtracting the offset gives on-screen x, and
                // in RTL x is first reflected across the content width, e.g. range 1000, curve x
                // 300 and offset 100 give 600.
                float itemX = isRtl
                        ? (float) scrollRange - this.positions[0] - scrollOffset
                        : this.positions[0] - scrollOffset;

                float itemY = this.positions[1] + WindMarkerView.CURVE_TOP;

                // The dot paint goes down first and the thumb paint on top at the same point,
                // producing the ringed marker.
                Paint paint = this.dotPaint;

                canvas.drawPoint(itemX, itemY, paint);

                canvas.drawPoint(itemX, itemY, this.thumbPaint);

                ((DataCurve) this.values).getPosition(this.positions, scrollProgress);

                float valueX = isRtl
                        ? (float) scrollRange - this.positions[0] - scrollOffset
                        : this.positions[0] - scrollOffset;

                float valueY = this.positions[1] + WindMarkerView.CURVE_TOP;

                canvas.drawPoint(valueX, valueY, paint);

                canvas.drawPoint(valueX, valueY, this.thumbPaint);

                // The dashed line follows the values point, not the items point, from the top down
                // to availableHeight.
                canvas.drawLine(valueX, 0f, valueX, availableHeight, this.dashPaint);

                View thumbView = this.thumbView;

                // The thumb travels from its start to the list width minus its own width, negated
                // in RTL; e.g. list 1000, thumb 100 and progress 0.25 give a translation of 225.
                float thumbTranslation = isRtl
                        ? -(float) (recyclerView.getWidth() - thumbView.getWidth())
                        : (float) (recyclerView.getWidth() - thumbView.getWidth());

                thumbView.setTranslationX(thumbTranslation * scrollProgress);

                J_2 adapter = (J_2) recyclerView.getAdapter();

                if (adapter != null) {
                    // Progress is scaled onto 0 to c() - 1 and truncated toward zero, e.g.
                    // progress 0.25 with c() of 9 gives 2; the last index is reached only at full
                    // progress.
                    int itemIndex = (int) (scrollProgress * (float) (adapter.c() - 1));

                    this.callback.setValue(Integer.valueOf(itemIndex));
                }
                break;
            }
            case 0: {
                boolean isRtl = recyclerView.getLayoutDirection() == 1;

                int scrollRange = recyclerView.computeHorizontalScrollRange();

                int scrollExtent = recyclerView.computeHorizontalScrollExtent();

                int scrollOffset = recyclerView.computeHorizontalScrollOffset();

                float scrollableWidth = scrollRange - scrollExtent;

                float scrollProgress = (scrollableWidth != 0.0f)
                        ? (isRtl
                        ? 1 - (float) scrollOffset / scrollableWidth
                        : (float) scrollOffset / scrollableWidth)
                        : 0.0f;

                // Ends the dashed line at the list height minus ScrollBarView.labelHeight, the
                // same inset ScrollBarView uses for its track line.
                float availableHeight = (float) recyclerView.getHeight() - ScrollBarView.labelHeight;

                ((DataCurve) this.items).getPosition(this.positions, scrollProgress);

                float itemX = isRtl
                        ? (float) scrollRange - this.positions[0] - scrollOffset
                        : this.positions[0] - scrollOffset;

                // Adding dotOffset matches the downward shift ScrollBarView applies before drawing
                // its paths.
                float itemY = this.positions[1] + ScrollBarView.dotOffset;

                Paint paint = this.dotPaint;

                canvas.drawPoint(itemX, itemY, paint);

                canvas.drawPoint(itemX, itemY, this.thumbPaint);

                ((DataCurve) this.values).getPosition(this.positions, scrollProgress);

                float valueX = isRtl
                        ? (float) scrollRange - this.positions[0] - scrollOffset
                        : this.positions[0] - scrollOffset;

                float valueY = this.positions[1] + ScrollBarView.dotOffset;

                canvas.drawPoint(valueX, valueY, paint);

                canvas.drawPoint(valueX, valueY, this.thumbPaint);

                canvas.drawLine(valueX, 0f, valueX, availableHeight, this.dashPaint);

                View thumbView = this.thumbView;

                float thumbTranslation = isRtl
                        ? -(float) (recyclerView.getWidth() - thumbView.getWidth())
                        : (float) (recyclerView.getWidth() - thumbView.getWidth());

                thumbView.setTranslationX(thumbTranslation * scrollProgress);

                J_2 adapter = (J_2) recyclerView.getAdapter();

                if (adapter != null) {
                    int itemIndex = (int) (scrollProgress * (float) (adapter.c() - 1));

                    this.callback.setValue(Integer.valueOf(itemIndex));
                }
                break;
            }

            default:
                boolean isRtl = recyclerView.getLayoutDirection() == 1;

                int scrollRange = recyclerView.computeHorizontalScrollRange();

                int scrollExtent = recyclerView.computeHorizontalScrollExtent();

                int scrollOffset = recyclerView.computeHorizontalScrollOffset();

                float scrollableWidth = scrollRange - scrollExtent;

                float scrollProgress = (scrollableWidth != 0.0f)
                        ? (isRtl
                        ? 1 - (float) scrollOffset / scrollableWidth
                        : (float) scrollOffset / scrollableWidth)
                        : 0.0f;

                // UvAxisMetrics supplies the dashed line length and the slot spacing, and the list
                // data replaces the two curves.
                float availableHeight = UvAxisMetrics.axisHeight;
                int spacing = UvAxisMetrics.spacing;

                List items = ((List) this.items);

                // Moves from the centre of the first slot to the centre of the last: spacing 40
                // and 5 items at progress 0.5 give 20 + 4 * 40 * 0.5 = 100.
                float xPosition = (spacing / 2f) + (items.size() - 1) * spacing * scrollProgress;

                this.positions[0] = xPosition;

                // With 5 items and progress 0.6, scaledProgress is 2.4, index 2 and the fractional
                // part 0.4; at progress 1 the index is 4, the last entry.
                float scaledProgress = (items.size() - 1) * scrollProgress;

                int index = (int) scaledProgress;

                ArrayList values = ((ArrayList) this.values);

                // values must hold at least items.size() entries, since index can reach
                // items.size() - 1.
                float currentValue = ((Number) values.get(index)).floatValue();

                // The last entry has no successor, so it is held flat.
                Float nextValue = (Float) ListUtils.getOrNull(index + 1, values);

                float interpolationFactor = scaledProgress - index;

                // ViewUtils.lerp receives the next value, or the current one when there is none,
                // then the current value, the fractional part and the current value again; the
                // result is mapped once more between UvAxisMetrics.startValue and endValue and
                // used directly as the y pixel.
                float interpolatedValue = ViewUtils.lerp(nextValue != null ? nextValue.floatValue() : currentValue, currentValue, interpolationFactor, currentValue);

                interpolatedValue = ViewUtils.lerp(UvAxisMetrics.startValue, UvAxisMetrics.endValue, interpolatedValue, UvAxisMetrics.endValue);

                this.positions[1] = interpolatedValue;

                float x1 = isRtl
                        ? (float) scrollRange - this.positions[0] - scrollOffset
                        : this.positions[0] - scrollOffset;

                // Unlike modes 0 and 1, no offset is added to y and only a single point is drawn.
                float pointY = this.positions[1];

                Paint paint = this.dotPaint;

                canvas.drawPoint(x1, pointY, paint);

                canvas.drawPoint(x1, pointY, this.thumbPaint);

                canvas.drawLine(x1, 0f, x1, availableHeight, this.dashPaint);

                View thumbView = this.thumbView;

                float thumbTranslation = isRtl
                        ? -(float) (recyclerView.getWidth() - thumbView.getWidth())
                        : (float) (recyclerView.getWidth() - thumbView.getWidth());

                thumbView.setTranslationX(thumbTranslation * scrollProgress);

                J_2 adapter = (J_2) recyclerView.getAdapter();

                if (adapter != null) {
                    int itemIndex = (int) (scrollProgress * (float) (adapter.c() - 1));

                    this.callback.setValue(Integer.valueOf(itemIndex));
                }
                break;
        }
    }

    /**
     * Builds mode 2 for list data; the paints match the other constructor, so only the geometry in
     * g's default branch differs.
     */
    public ThumbDecoration(List items, View thumbView, ArrayList values, MutableStateFlow callback) {
        this.mode = 2;
        this.items = items;
        this.thumbView = thumbView;
        this.values = values;
        this.callback = callback;
        this.positions = new float[2];
        Paint thumbPaint3 = new Paint(1);
        thumbPaint3.setStyle(Paint.Style.STROKE);
        thumbPaint3.setStrokeWidth(dpToPx(12));
        thumbPaint3.setStrokeCap(Paint.Cap.ROUND);
        thumbPaint3.setColor(-1);
        this.thumbPaint = thumbPaint3;
        Paint dotPaint3 = PaintUtils.create(Paint.ANTI_ALIAS_FLAG, Paint.Style.STROKE);
        dotPaint3.setStrokeWidth(dpToPx(16));
        dotPaint3.setStrokeCap(Paint.Cap.ROUND);
        dotPaint3.setColor(Integer.MAX_VALUE);
        this.dotPaint = dotPaint3;
        Paint dashPaint3 = PaintUtils.create(Paint.ANTI_ALIAS_FLAG, Paint.Style.STROKE);
        dashPaint3.setStrokeWidth(dpToPx(1));
        dashPaint3.setStrokeCap(Paint.Cap.ROUND);
        dashPaint3.setColor(-1);
        float[] intervals3 = new float[]{dpToPx(2), dpToPx(4)};
        DashPathEffect effect3 = new DashPathEffect(intervals3, 0f);
        dashPaint3.setPathEffect(effect3);
        this.dashPaint = dashPaint3;
    }
}
