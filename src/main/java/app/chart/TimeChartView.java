package app.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Calendar;

public abstract class TimeChartView extends View {
    
    public long sunsetMillis;
    public Calendar calendar;
    public float xRange;
    public ArrayList<PointF> curvePoints;
    public ArrayList pathPoints;
    public float sunriseHour;
    public float sunsetHour;
    public float currentHour;
    public boolean isPolarDay;
    public boolean isPolarNight;
    public ValueAnimator animator;
    public float progress;
    public long sunriseMillis;

    /**
     * Returns the hour of day plus the minutes as a fraction, so 14:30 gives 14.5. Seconds are
     * ignored, and cal is changed to millis.
     */
    public static float toHours(Calendar cal, long millis) {
        cal.setTimeInMillis(millis);
        float hour = cal.get(11);
        return (cal.get(12) / 60.0f) + hour;
    }

    // Iteratively searches the path for the point whose x position matches the given hour.
    public final PointF findPointAt(float hour, PathMeasure measure) {
        // The first guess places the hour at length/xRange per hour; for a length of 960 that
        // is 40 per hour, so hour 6 starts at 240. Both branches move t by half the x error. The
        // loop stops within 0.1 hours or after 16 steps and returns the last sampled point even if
        // it has not converged. With zero width x is not finite, so all 16 steps run.
        float[] pos = new float[2];
        float step = measure.getLength() / this.xRange;
        float t = hour;
        for (int i = 0; i < 16; i++) {
            measure.getPosTan(step * t, pos, null);
            float x = (pos[0] / getWidth()) * 24.0f;
            float diff = x - hour;
            if (Math.abs(diff) < 0.1f) {
                break;
            }
            if (x < hour) {
                t += (hour - x) / 2.0f;
            } else {
                t -= diff / 2.0f;
            }
        }
        return new PointF(pos[0], pos[1]);
    }

    public TimeChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
