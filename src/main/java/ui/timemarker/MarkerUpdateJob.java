/*
 * Holder that binds a TimeMarkerView to an HourlyForecast item. onBind first calls e(null) on any
 * stored job, then keeps the result of w_2.l with a new ForecastLoadCoroutine in updateJob. It
 * sets the marker value from the first WindDirectionTile's rawValue divided by ratio. The label
 * time is startTime shifted by -1, 0 or +1 durations, and d_2.m turns it into a string using the
 * location's time zone. onUnbind calls e(null) on the stored job.
 */
package ui.timemarker;

import app.weather.cards.HourlyForecast;
import app.weather.cards.MetricTile;
import app.weather.cards.WindDirectionTile;

import T7.c0;
import T7.j0_2;
import T7.w_2;

import W7.I_2;

import androidx.lifecycle.P_2;

import com.google.android.gms.internal.measurement.y1_2;

import m0.n_2;

import app.carousel.ItemHolder;

public final class MarkerUpdateJob extends ItemHolder {
    public final TimeMarkerView markerView;
    public final I_2 container;
    public final double ratio;
    public final n_2 lifecycleOwner;
    public j0_2 updateJob;

    public MarkerUpdateJob(TimeMarkerView view, I_2 bindingContainer, double secondsPerDegree, n_2 owner) {
        super(view);
        this.markerView = view;
        this.container = bindingContainer;
        this.ratio = secondsPerDegree;
        this.lifecycleOwner = owner;
    }

    @Override
    public final void onBind() {
        // The previous bind's job gets e(null) before updateJob is overwritten.
        c0 job = this.updateJob;
        if (job != null) {
            job.e(null);
        }

        this.updateJob = w_2.l(
                P_2.b(this.lifecycleOwner),
                null,
                new ForecastLoadCoroutine(this, null),
                3
        );

        HourlyForecast hourly = (HourlyForecast) item;
        MetricTile windTile = null;
        for (Object entry : hourly.hours) {
            Object tmpEntry = entry;
            if (tmpEntry instanceof WindDirectionTile) {
                windTile = (WindDirectionTile) tmpEntry;
                break;
            }
        }
        // With no wind tile the value is 0, which TimeMarkerView draws without a progress segment.
        // For example, rawValue 90 with ratio 180 gives 0.5.
        double ratioSeconds = (windTile != null ? windTile.rawValue : 0.0) / this.ratio;
        // cycles 1, 0, -1 with the holder position
        int labelIndex = -(h() % 3 - 1);

        HourlyForecast hourlyTmp = (HourlyForecast) item;
        long startTime = hourlyTmp.startTime;
        HourlyForecast durationHolder = (HourlyForecast) item;
        // For example, labelIndex -1 with durationMillis 3600000 gives startTime minus one hour.
        long labelMillis = (labelIndex * durationHolder.durationMillis) + startTime;

        HourlyForecast locationHolder = (HourlyForecast) item;
        String label = com.bumptech.glide.d_2.m(y1_2.d(), labelMillis, locationHolder.weatherData.location.timeZone);
        this.markerView.setValue((float) ratioSeconds);
        // position also shifts the marker's tick and label by position times the view width.
        this.markerView.position = labelIndex;
        this.markerView.label = label;
        this.markerView.invalidate();
    }

    @Override
    public final void onUnbind() {
        c0 job = this.updateJob;
        if (job != null) {
            job.e(null);
        }
    }
}
