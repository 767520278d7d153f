/*
 * Binds one cell of a horizontally scrolling hourly chart to its view, with mode choosing which
 * chart the holder serves. Each bind reads the item stored in the holder and turns the adapter
 * position into an offset of 1, 0 or -1 within a group of three. It shifts the forecast's start
 * time by that many durations to build a time label. It then hands the curve data, offset and
 * label to the view and invalidates it. Modes 0 and 3 take one curve section, mode 1 and the
 * default take two, and mode 2 builds its line from a list of values.
 */
package app.humidity;

import app.arrays.Intrinsics;
import app.carousel.ItemHolder;
import app.collections.ListUtils;
import app.curve.CurveSection;
import app.ruler.RulerView;
import kotlin.Pair;
import kotlin.Triple;
import app.weather.cards.HourlyForecast;
import app.weather.ui3.ScrollBarView;
import app.weather.uv.UvAxisMetrics;
import app.weather.wind.WindMarkerView;

import com.google.android.gms.internal.measurement.y1_2;

import android.graphics.Path;
import android.view.View;

import java.util.List;

public final class CurveAnimator extends ItemHolder {
    /**
     * Cast in onBind to MarkerView, ScrollBarView, UvAxisMetrics, RulerView or WindMarkerView
     * depending on mode, so a view of the wrong type for the mode fails with a ClassCastException
     * on bind.
     */
    public final View view;
    /**
     * Selects the bind branch: 0 marker, 1 scroll bar, 2 UV axis, 3 ruler, anything else wind. It
     * also fixes the item's shape: a Pair for 0, 2 and 3, and a Triple for 1 and the rest.
     */
    public final int mode;

    public CurveAnimator(View view, int mode) {
        super(view);
        this.mode = mode;
        this.view = view;
    }

    private final void resetMarker() {
    }

    private final void resetTemperature() {
    }

    private final void resetUv() {
    }

    private final void resetRuler() {
    }

    private final void resetWind() {
    }

    /**
     * Every branch needs the holder's item to be set already; a null item makes checkNotNull throw
     * before anything is drawn. The label time is startTime plus offset times durationMillis.
     * Position 3 gives offset 1 and startTime + durationMillis, position 4 gives startTime, and
     * position 5 gives startTime - durationMillis.
     */
    @Override
    public final void onBind() {
        switch (this.mode) {
            case 0: {
                Object obj = this.item;
                Intrinsics.checkNotNull(obj);
                Pair pair = (Pair) obj;
                Object forecast = pair.getFirst();
                CurveSection curveSection = (CurveSection) pair.getSecond();
                // Offset of this item within its group of three: 1, 0 or -1
                int offset = -(getPosition() % 3 - 1);
                HourlyForecast hourlyForecast = (HourlyForecast) forecast;
                long startTime = hourlyForecast.startTime;
                long time = offset * hourlyForecast.durationMillis + startTime;
                // The label is built from the shifted time and the time zone held in the
                // forecast's settings.
                String label = com.bumptech.glide.d_2.m(y1_2.d(), time, hourlyForecast.weatherData.settings.timeZone);
                MarkerView markerView = (MarkerView) this.view;
                markerView.setPosition(curveSection);
                markerView.offsetIndex = offset;
                markerView.label = label;
                markerView.invalidate();
                return;
            }
            case 1: {
                Object obj = this.item;
                Intrinsics.checkNotNull(obj);
                Triple triplet = (Triple) obj;
                Object forecast = triplet.getFirst();
                CurveSection temperature = (CurveSection) triplet.getSecond();
                CurveSection secondCurve = (CurveSection) triplet.getThird();
                int offset = -(getPosition() % 3 - 1);
                HourlyForecast hourlyForecast = (HourlyForecast) forecast;
                long startTime = hourlyForecast.startTime;
                long time = offset * hourlyForecast.durationMillis + startTime;
                String label = com.bumptech.glide.d_2.m(y1_2.d(), time, hourlyForecast.weatherData.settings.timeZone);
                ScrollBarView scrollBarView = (ScrollBarView) this.view;
                scrollBarView.getClass();
                // The thumb and accent paths get the two curves as lines. The track and shadow
                // paths reuse the same curves, then run down to MAX_HEIGHT and back to x=0 and
                // close, which turns each line into a filled area beneath it.
                Intrinsics.checkNotNullParameter(temperature, "temp");
                temperature.draw(scrollBarView.thumbPath);
                secondCurve.draw(scrollBarView.accentPath);
                Path trackPath = scrollBarView.trackPath;
                temperature.draw(trackPath);
                trackPath.lineTo(ScrollBarView.MIN_WIDTH, ScrollBarView.MAX_HEIGHT);
                trackPath.lineTo(0.0f, ScrollBarView.MAX_HEIGHT);
                trackPath.close();
                Path shadowFillPath = scrollBarView.shadowPath;
                secondCurve.draw(shadowFillPath);
                shadowFillPath.lineTo(ScrollBarView.MIN_WIDTH, ScrollBarView.MAX_HEIGHT);
                shadowFillPath.lineTo(0.0f, ScrollBarView.MAX_HEIGHT);
                shadowFillPath.close();
                scrollBarView.invalidate();
                scrollBarView.position = offset;
                scrollBarView.label = label;
                scrollBarView.invalidate();
                return;
            }
            case 2: {
                Object obj = this.item;
                Intrinsics.checkNotNull(obj);
                Pair pair = (Pair) obj;
                Object forecast = pair.getFirst();
                List list = (List) pair.getSecond();
                // The list holds one value per position, so get throws if the position is past its
                // end. At the first and last positions the missing neighbour falls back to the
                // current value, which makes the line flat on that side.
                float current = ((Number) list.get(getPosition())).floatValue();
                Float previousValue = (Float) ListUtils.getOrNull(getPosition() - 1, list);
                float previous = previousValue != null ? previousValue.floatValue() : current;
                Float nextValue = (Float) ListUtils.getOrNull(getPosition() + 1, list);
                float next = nextValue != null ? nextValue.floatValue() : current;
                int offset = -(getPosition() % 3 - 1);
                HourlyForecast hourlyForecast = (HourlyForecast) forecast;
                long startTime = hourlyForecast.startTime;
                long time = offset * hourlyForecast.durationMillis + startTime;
                String label = com.bumptech.glide.d_2.m(y1_2.d(), time, hourlyForecast.weatherData.settings.timeZone);
                float top = UvAxisMetrics.TOP_Y;
                float bottom = UvAxisMetrics.BOTTOM_Y;
                // Values map linearly onto the axis: 0 lands on BOTTOM_Y, 1 on TOP_Y, and 0.5
                // halfway between them.
                float range = top - bottom;
                UvAxisMetrics uvAxisMetrics = (UvAxisMetrics) this.view;
                Path curvePath = uvAxisMetrics.curvePath;
                curvePath.reset();
                // The points sit at -0.5, 0.5 and 1.5 times STEP_WIDTH, so the line runs past both
                // edges of this cell to the neighbours' centres. At each border the neighbouring
                // cell's segment passes through the same height, so the lines meet.
                float step = UvAxisMetrics.STEP_WIDTH;
                // Line from the previous value through the current one to the next one
                curvePath.moveTo((-0.5f) * step, (previous * range) + bottom);
                curvePath.lineTo(0.5f * step, (current * range) + bottom);
                curvePath.lineTo(step * 1.5f, (range * next) + bottom);
                Path fillPath = uvAxisMetrics.fillPath;
                fillPath.reset();
                // The fill copies the line, then closes along FILL_Y from STEP_WIDTH back to 0, so
                // only the cell's own width is filled while the stroked line overhangs it.
                fillPath.set(curvePath);
                fillPath.lineTo(UvAxisMetrics.STEP_WIDTH, UvAxisMetrics.FILL_Y);
                fillPath.lineTo(0.0f, UvAxisMetrics.FILL_Y);
                fillPath.close();
                uvAxisMetrics.invalidate();
                uvAxisMetrics.offsetIndex = offset;
                uvAxisMetrics.label = label;
                uvAxisMetrics.invalidate();
                return;
            }
            case 3: {
                Object obj = this.item;
                Intrinsics.checkNotNull(obj);
                Pair pair = (Pair) obj;
                Object forecast = pair.getFirst();
                CurveSection curveSection = (CurveSection) pair.getSecond();
                int offset = -(getPosition() % 3 - 1);
                HourlyForecast hourlyForecast = (HourlyForecast) forecast;
                long startTime = hourlyForecast.startTime;
                long time = offset * hourlyForecast.durationMillis + startTime;
                String label = com.bumptech.glide.d_2.m(y1_2.d(), time, hourlyForecast.weatherData.settings.timeZone);
                RulerView rulerView = (RulerView) this.view;
                rulerView.setPosition(curveSection);
                rulerView.labelIndex = offset;
                rulerView.label = label;
                rulerView.invalidate();
                return;
            }
            default: {
                Object obj = this.item;
                Intrinsics.checkNotNull(obj);
                Triple triplet = (Triple) obj;
                Object forecast = triplet.getFirst();
                CurveSection gust = (CurveSection) triplet.getSecond();
                CurveSection secondCurve = (CurveSection) triplet.getThird();
                int offset = -(getPosition() % 3 - 1);
                HourlyForecast hourlyForecast = (HourlyForecast) forecast;
                long startTime = hourlyForecast.startTime;
                long time = offset * hourlyForecast.durationMillis + startTime;
                String label = com.bumptech.glide.d_2.m(y1_2.d(), time, hourlyForecast.weatherData.settings.timeZone);
                WindMarkerView windMarkerView = (WindMarkerView) this.view;
                windMarkerView.getClass();
                // The gust section feeds secondLinePath and the other section feeds linePath. Both
                // fills close across 0 to FILL_WIDTH at BASELINE_Y minus BASELINE_GAP, so the
                // filled areas stop that gap above the baseline.
                Intrinsics.checkNotNullParameter(gust, "gust");
                gust.draw(windMarkerView.secondLinePath);
                secondCurve.draw(windMarkerView.linePath);
                Path fillPath = windMarkerView.fillPath;
                gust.draw(fillPath);
                fillPath.lineTo(WindMarkerView.FILL_WIDTH, WindMarkerView.BASELINE_Y - WindMarkerView.BASELINE_GAP);
                fillPath.lineTo(0.0f, WindMarkerView.BASELINE_Y - WindMarkerView.BASELINE_GAP);
                fillPath.close();
                Path secondFillPath = windMarkerView.secondFillPath;
                secondCurve.draw(secondFillPath);
                secondFillPath.lineTo(WindMarkerView.FILL_WIDTH, WindMarkerView.BASELINE_Y - WindMarkerView.BASELINE_GAP);
                secondFillPath.lineTo(0.0f, WindMarkerView.BASELINE_Y - WindMarkerView.BASELINE_GAP);
                secondFillPath.close();
                windMarkerView.invalidate();
                windMarkerView.offsetIndex = offset;
                windMarkerView.label = label;
                windMarkerView.invalidate();
                return;
            }
        }
    }

    @Override
    public final void onUnbind() {
        int currentMode = this.mode;
    }
}
