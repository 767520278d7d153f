/*
 * Inflates the main weather card and looks up five text views and an animation view, which
 * ForecastTextUpdater writes into. On bind it starts three coroutines on the owner's
 * lifecycleOwner, RefreshDataCoroutine, ReloadDataCoroutine and LoadWeatherCoroutine, each
 * replacing the earlier job held in its own field. On unbind, the three jobs are handed to e(null)
 * in that same order.
 */
package app.mainpage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.util.ViewUtils;
import fenvaro.weather.app.weather_12.cos_view.WeatherAnimView;
import fenvaro.weather.lib.ui.text_view.OptimizedTextView;

public final class WeatherCardHolder extends BaseCardHolder {

    public final OptimizedTextView temperatureView;

    public final OptimizedTextView conditionView;

    public final OptimizedTextView lowView;

    public final OptimizedTextView highView;

    public final OptimizedTextView feelsLikeView;

    public final WeatherAnimView animView;

    public T7.j0_2 weatherJob;

    public T7.j0_2 airQualityJob;

    public T7.j0_2 alertJob;

    public WeatherCardHolder(LayoutInflater inflater, ViewGroup parent, CityPagerFragment owner) {
        super(inflate(inflater, parent, 2131492967), owner);
        this.temperatureView = (OptimizedTextView) ViewUtils.requireViewById(this, 2131296884);
        this.conditionView = (OptimizedTextView) ViewUtils.requireViewById(this, 2131296883);
        this.lowView = (OptimizedTextView) ViewUtils.requireViewById(this, 2131296885);
        this.highView = (OptimizedTextView) ViewUtils.requireViewById(this, 2131296886);
        this.feelsLikeView = (OptimizedTextView) ViewUtils.requireViewById(this, 2131296887);
        this.animView = (WeatherAnimView) ViewUtils.requireViewById(this, 2131296880);
    }

    private static View inflate(LayoutInflater inflater, ViewGroup parent, int layoutId) {
        C6.j.e(parent, "parent");
        View view = inflater.inflate(layoutId, parent, false);
        C6.j.d(view, "inflate(...)");
        return view;
    }

    @Override
    public final void onBind() {
        T7.c0 previousWeatherJob = this.weatherJob;
        if (previousWeatherJob != null) {
            previousWeatherJob.e(null);
        }
        // Each earlier job is handed to e(null) before its field is overwritten, so binding twice
        // without an unbind leaves no old job referenced here.
        this.weatherJob = T7.w_2.l(this.lifecycleOwner, null, new RefreshDataCoroutine(this, null), 3);
        T7.c0 previousAirQualityJob = this.airQualityJob;
        if (previousAirQualityJob != null) {
            previousAirQualityJob.e(null);
        }
        this.airQualityJob = T7.w_2.l(this.lifecycleOwner, null, new ReloadDataCoroutine(this, null), 3);
        T7.c0 previousAlertJob = this.alertJob;
        if (previousAlertJob != null) {
            previousAlertJob.e(null);
        }
        this.alertJob = T7.w_2.l(this.lifecycleOwner, null, new LoadWeatherCoroutine(this, null), 3);
    }

    @Override
    public final void onUnbind() {
        // Unlike in the other holders, the fields keep their old jobs after unbind. The next
        // onBind hands them to e(null) again before replacing them.
        T7.c0 previousWeatherJob = this.weatherJob;
        if (previousWeatherJob != null) {
            previousWeatherJob.e(null);
        }
        T7.c0 previousAirQualityJob = this.airQualityJob;
        if (previousAirQualityJob != null) {
            previousAirQualityJob.e(null);
        }
        T7.c0 previousAlertJob = this.alertJob;
        if (previousAlertJob != null) {
            previousAlertJob.e(null);
        }
    }
}
