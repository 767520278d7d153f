/*
 * Draws a scrubber over a horizontally scrolling RecyclerView. From the current scroll progress it
 * finds a point on the data curve and draws a haloed dot there with a dashed vertical guide. It
 * also slides the thumb view across the list's width and publishes the matching item index to
 * selectedIndex. Both modes set up the same paints and run the same drawing steps on each
 * onDrawOver call.
 */
package app.humidity;

import app.arrays.Intrinsics;
import app.curve.DataCurve;
import app.graphics.PaintUtils;
import app.ruler.RulerView;
import app.weather.util.WeatherUtilsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrubberDecoration extends RecyclerView.ItemDecoration {
    public final DataCurve curve;

    public final View thumb;

    public final MutableStateFlow selectedIndex;

    /**
     * Reused on each draw; getPosition fills index 0 with the curve's x and index 1 with its y.
     */
    public final float[] point;

    public final Paint dotPaint;

    /**
     * Wider than dotPaint (16dp against 12dp) and drawn first, so it shows as a 2dp ring around
     * the dot.
     */
    public final Paint haloPaint;

    /**
     * Dashed 1dp guide line with 2dp dashes and 4dp gaps.
     */
    public final Paint guidePaint;
    public final int mode;

    public ScrubberDecoration(DataCurve curve, View thumb, MutableStateFlow selectedIndex, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.curve = curve;
                this.thumb = thumb;
                this.selectedIndex = selectedIndex;
                this.point = new float[2];
                Paint paint = new Paint(1);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(WeatherUtilsKt.dpToPx(12));
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setColor(-1);
                this.dotPaint = paint;
                Paint halo = PaintUtils.create(1, Paint.Style.STROKE);
                halo.setStrokeWidth(WeatherUtilsKt.dpToPx(16));
                halo.setStrokeCap(Paint.Cap.ROUND);
                halo.setColor(Integer.MAX_VALUE);
                this.haloPaint = halo;
                Paint guide = PaintUtils.create(1, Paint.Style.STROKE);
                guide.setStrokeWidth(WeatherUtilsKt.dpToPx(1));
                guide.setStrokeCap(Paint.Cap.ROUND);
                guide.setColor(-1);
                guide.setPathEffect(new DashPathEffect(new float[]{WeatherUtilsKt.dpToPx(2), WeatherUtilsKt.dpToPx(4)}, 0.0f));
                this.guidePaint = guide;
                break;
            default:
                this.curve = curve;
                this.thumb = thumb;
                this.selectedIndex = selectedIndex;
                this.point = new float[2];
                Paint paint2 = new Paint(1);
                paint2.setStyle(Paint.Style.STROKE);
                paint2.setStrokeWidth(WeatherUtilsKt.dpToPx(12));
                paint2.setStrokeCap(Paint.Cap.ROUND);
                paint2.setColor(-1);
                this.dotPaint = paint2;
                Paint halo2 = PaintUtils.create(1, Paint.Style.STROKE);
                halo2.setStrokeWidth(WeatherUtilsKt.dpToPx(16));
                halo2.setStrokeCap(Paint.Cap.ROUND);
                halo2.setColor(Integer.MAX_VALUE);
                this.haloPaint = halo2;
                Paint guide2 = PaintUtils.create(1, Paint.Style.STROKE);
                guide2.setStrokeWidth(WeatherUtilsKt.dpToPx(1));
                guide2.setStrokeCap(Paint.Cap.ROUND);
                guide2.setColor(-1);
                guide2.setPathEffect(new DashPathEffect(new float[]{WeatherUtilsKt.dpToPx(2), WeatherUtilsKt.dpToPx(4)}, 0.0f));
                this.guidePaint = guide2;
                break;
        }
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        MutableStateFlow selectedIndex = this.selectedIndex;
        View view = this.thumb;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(canvas, "c");
                Intrinsics.checkNotNullParameter(state, "state");
                boolean rtl = recyclerView.getLayoutDirection() == 1;
                int scrollRange = recyclerView.computeHorizontalScrollRange();
                int scrollExtent = recyclerView.computeHorizontalScrollExtent();
                int scrollOffset = recyclerView.computeHorizontalScrollOffset();
                // Example: range 3000, extent 1000 and offset 500 give scrollable 2000 and
                // fraction 0.25, or 0.75 in right-to-left layouts, where the offset counts from
                // the other end. When the content fits the view, scrollable is 0 and fraction
                // stays 0, which avoids a division by zero.
                float scrollable = scrollRange - scrollExtent;
                // Scroll progress from 0 to 1, measured from the start edge
                float fraction = 0.0f;
                if (scrollable != 0.0f) {
                    fraction = rtl ? 1 - (scrollOffset / scrollable) : scrollOffset / scrollable;
                }
                float lineBottom = RulerView.LINE_Y;
                DataCurve dataCurve = this.curve;
                float[] point = this.point;
                dataCurve.getPosition(point, fraction);
                // point[0] is in content coordinates, and subtracting the scroll offset gives the
                // on-screen x; right-to-left layouts measure it from the far end of the content.
                // With point[0] 750 and offset 500, x is 250 left to right.
                float x = rtl ? (scrollRange - point[0]) - scrollOffset : point[0] - scrollOffset;
                // The y is shifted by RulerView.PATH_OFFSET_Y and the guide runs from the top down
                // to RulerView.LINE_Y, so the marker lines up with the offsets the ruler cells
                // draw with.
                float y = point[1] + RulerView.PATH_OFFSET_Y;
                canvas.drawPoint(x, y, this.haloPaint);
                canvas.drawPoint(x, y, this.dotPaint);
                canvas.drawLine(x, 0.0f, x, lineBottom, this.guidePaint);
                // The thumb travels the list width minus its own width, so fraction 1 puts its far
                // edge at the list's far edge. In right-to-left layouts the travel is negative.
                view.setTranslationX(fraction * (rtl ? -(recyclerView.getWidth() - view.getWidth()) : recyclerView.getWidth() - view.getWidth()));
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    // The index is truncated: with 10 items and fraction 0.25 it is (int) 2.25 =
                    // 2, and only fraction 1 reaches the last index, 9. A StateFlow skips equal
                    // values, so redraws that keep the same index notify no collectors. Nothing is
                    // published while no adapter is set.
                    selectedIndex.setValue(Integer.valueOf((int) (fraction * (adapter.getItemCount() - 1))));
                    break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(canvas, "c");
                Intrinsics.checkNotNullParameter(state, "state");
                boolean rtl2 = recyclerView.getLayoutDirection() == 1;
                int scrollRange2 = recyclerView.computeHorizontalScrollRange();
                int scrollExtent2 = recyclerView.computeHorizontalScrollExtent();
                int scrollOffset2 = recyclerView.computeHorizontalScrollOffset();
                float scrollable2 = scrollRange2 - scrollExtent2;
                float fraction2 = 0.0f;
                if (scrollable2 != 0.0f) {
                    fraction2 = rtl2 ? 1 - (scrollOffset2 / scrollable2) : scrollOffset2 / scrollable2;
                }
                float lineBottom2 = RulerView.LINE_Y;
                DataCurve dataCurve2 = this.curve;
                float[] point2 = this.point;
                dataCurve2.getPosition(point2, fraction2);
                float x2 = rtl2 ? (scrollRange2 - point2[0]) - scrollOffset2 : point2[0] - scrollOffset2;
                float y2 = point2[1] + RulerView.PATH_OFFSET_Y;
                canvas.drawPoint(x2, y2, this.haloPaint);
                canvas.drawPoint(x2, y2, this.dotPaint);
                canvas.drawLine(x2, 0.0f, x2, lineBottom2, this.guidePaint);
                view.setTranslationX(fraction2 * (rtl2 ? -(recyclerView.getWidth() - view.getWidth()) : recyclerView.getWidth() - view.getWidth()));
                RecyclerView.Adapter adapter2 = recyclerView.getAdapter();
                if (adapter2 != null) {
                    selectedIndex.setValue(Integer.valueOf((int) (fraction2 * (adapter2.getItemCount() - 1))));
                    break;
                }
                break;
        }
    }
}
