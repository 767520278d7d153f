/*
 * Wind compass view: a dial with a needle rotated to the wind direction plus a small moving
 * offset, and the speed and its unit drawn as two centred text lines. setHourlyData pulls speed
 * and direction from an HourlyForecast, onSizeChanged lays out the drawables and text sizes, and
 * onDraw paints them. rotationAnimator runs only while the view is visible; at each end
 * ViewAnimatorListener moves minRotation to rotationOffset and picks a random maxRotation before
 * restarting it.
 */
package weather.view;

import app.core.AppHelper;

import app.units.UnitSymbol;

import app.forecast.DataStores;
import app.forecast.UnitSettings;

import app.weather.cards.HourlyForecast;
import app.weather.cards.MetricTile;
import app.weather.cards.PollenCard;

import app.model.ForecastCard;
import app.tiles.ForecastItem;
import tiles.ForecastEntry;

import app.ui.util.ViewUtils;

import F.ResourceDrawables;

import app.weather.update.WeatherUpdateListener;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.gms.internal.measurement.y1_2;

import java.util.Iterator;

public final class WindCompassView extends View {
    public final int animationSpeed;
    public float minRotation;
    public float maxRotation;
    public final ValueAnimator rotationAnimator;
    public float windDirection;
    public String speedText = "--";
    public String unitText = "--";
    public final Drawable dialDrawable;
    public final Drawable needleDrawable;
    public final Paint speedPaint;
    public final Paint unitPaint;
    public float centerX;
    public float centerY;
    public float speedTextY;
    public float unitTextY;
    public float rotationOffset;
    public int lastWidth;
    public int lastHeight;
    /**
     * Mirrors the aggregated visibility; ViewAnimatorListener reads it to decide whether to
     * restart rotationAnimator.
     */
    public boolean isVisible;

    public WindCompassView(Context context) {
        super(context);
        this.animationSpeed = 10;
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0F, 1.0F);
        // The duration is 10 * 30000 / 360 = 833 ms, because the long arithmetic drops the
        // fraction.
        ofFloat.setDuration(this.animationSpeed * 30000L / 360);
        ofFloat.addUpdateListener(new WeatherUpdateListener(2, this));
        ofFloat.addListener(new ViewAnimatorListener(this, 0));
        this.rotationAnimator = ofFloat;
        // The initial range is symmetric around zero: -5 to 5 for a speed of 10.
        this.minRotation = -this.animationSpeed / 2.0F;
        this.maxRotation = this.animationSpeed / 2.0F;
        Drawable drawable = ResourceDrawables.getDrawable(this.getContext(), 2131231200);
        C6.j.b(drawable);
        this.dialDrawable = drawable;
        Drawable drawable1 = ResourceDrawables.getDrawable(this.getContext(), 2131231199);
        C6.j.b(drawable1);
        this.needleDrawable = drawable1;
        // Flag 1 is ANTI_ALIAS_FLAG and color -1 is opaque white; centre alignment makes the x
        // passed to drawText the midpoint of the line.
        Paint paint = new Paint(1);
        paint.setColor(-1);
        paint.setTextAlign(Paint.Align.CENTER);
        this.speedPaint = paint;
        Paint paint1 = new Paint(1);
        paint1.setColor(-1);
        paint1.setTextAlign(Paint.Align.CENTER);
        this.unitPaint = paint1;
    }


    /**
     * Expects null or an HourlyForecast, since the list is read through that cast. Null, or a list
     * without a ForecastItem, leaves both speed and unit at "--".
     */
    public final void setHourlyData(ForecastCard hourlyData) {
        Object found = null;
        if (hourlyData != null) {
            Iterator iterator = ((HourlyForecast) hourlyData).hours.iterator();

            while (iterator.hasNext()) {
                Object entry = iterator.next();
                // The first ForecastItem in hours supplies the speed; any later ones are ignored.
                if (((ForecastEntry) entry) instanceof ForecastItem) {
                    found = entry;
                    break;
                }
            }
        }
        ForecastItem speedItem = (ForecastItem) found;
        String unit = "--";
        String speed;
        if (speedItem != null) {
            I6.x_2[] properties = DataStores.properties;
            speed = com.bumptech.glide.d_2.j(y1_2.d(), ((MetricTile) speedItem).rawValue, false);
            if (speed == null) {
                speed = "--";
            }
        } else {
            speed = "--";
        }

        this.speedText = speed;
        // The unit is looked up only when a speed exists, so a missing speed shows "--" on both
        // lines.
        if (speedItem != null) {
            I6.x_2[] properties = DataStores.properties;
            AppHelper helper = y1_2.d();
            int speedUnit = ((UnitSettings) y1_2.g()).getSpeedUnit2();
            helper.getClass();
            // Codes 401 to 404 map to km/h, m/s, mph and kt. Any other code goes to
            // AppHelper.throwUnitError and the throw after it, so the method never completes with
            // an unknown unit.
            switch (speedUnit) {
                case 401:
                    unit = "km/h";
                    break;
                case 402:
                    unit = "m/s";
                    break;
                case 403:
                    unit = "mph";
                    break;
                case 404:
                    unit = "kt";
                    break;
                default:
                    AppHelper.throwUnitError(speedUnit);
                    throw null;
            }
        }
        this.unitText = unit;
        this.invalidate();
        PollenCard windItem = null;
        if (hourlyData != null) {
            // The direction comes from the rawValue of the first PollenCard in hours; without one,
            // windDirection falls back to 0.
            for (Object entry : ((HourlyForecast) hourlyData).hours) {
                if (entry instanceof PollenCard) {
                    windItem = (PollenCard) entry;
                    break;
                }
            }
        }

        this.windDirection = windItem != null ? (float) windItem.rawValue : 0.0F;
    }


    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Zero and unchanged sizes are skipped, so a repeat call with the same size does no layout
        // work.
        if (w > 0 && h > 0 && (this.lastWidth != w || this.lastHeight != h)) {
            this.lastWidth = w;
            this.lastHeight = h;
            this.centerX = (float) w / 2.0F;
            this.centerY = (float) h / 2.0F;
            // A 200 x 300 view gives centre (100, 150) and radius 100. Both drawables get bounds
            // (0, 50, 200, 250), with speed text size 36 and unit text size 18.
            float radius = (float) Math.min(this.getWidth(), this.getHeight()) / 2.0F;
            float left = this.centerX - radius;
            float top = this.centerY - radius;
            float right = this.centerX + radius;
            float bottom = this.centerY + radius;
            this.dialDrawable.setBounds(ViewUtils.roundFloatToInt(left),
                    ViewUtils.roundFloatToInt(top),
                    ViewUtils.roundFloatToInt(right),
                    ViewUtils.roundFloatToInt(bottom));
            this.needleDrawable.setBounds(ViewUtils.roundFloatToInt(left),
                    ViewUtils.roundFloatToInt(top),
                    ViewUtils.roundFloatToInt(right),
                    ViewUtils.roundFloatToInt(bottom));
            Paint speedPaint = this.speedPaint;
            float diameter = radius * (float) 2;
            speedPaint.setTextSize(0.18F * diameter);
            Paint unitPaint = this.unitPaint;
            unitPaint.setTextSize(diameter * 0.09F);

            // Speed and unit lines are stacked and centred vertically as a pair.
            this.unitTextY = (speedPaint.descent() - speedPaint.ascent() - unitPaint.ascent()) / 2.0F + this.centerY;
            // Take speed ascent -30, speed descent 8, unit ascent -15 and centre 150. This gives
            // unitTextY 176.5 and speedTextY 153.5, so the speed's descent meets the unit's ascent
            // at 161.5.
            this.speedTextY = unitPaint.ascent() + this.unitTextY - speedPaint.descent();
        }

    }

    @Override
    public final void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        // isVisible is set before cancel, so the end callback, which Android also fires on cancel,
        // sees false and does not restart the animator.
        this.isVisible = isVisible;
        ValueAnimator animator = this.rotationAnimator;
        if (isVisible) {
            animator.start();
        } else {
            animator.cancel();
        }

    }

    @Override
    public final void onDraw(Canvas canvas) {
        C6.j.e(canvas, "canvas");
        // The dial is drawn unrotated; only the needle turns, by windDirection plus rotationOffset
        // around the centre.
        this.dialDrawable.draw(canvas);
        float degrees = this.windDirection + this.rotationOffset;
        int save = canvas.save();
        canvas.rotate(degrees, this.centerX, this.centerY);
        try {
            this.needleDrawable.draw(canvas);
        } finally {
            canvas.restoreToCount(save);
        }
        canvas.drawText(this.speedText, this.centerX, this.speedTextY, this.speedPaint);
        canvas.drawText(this.unitText, this.centerX, this.unitTextY, this.unitPaint);
    }
}
