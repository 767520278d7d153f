/*
 * Binds one city's weather card in the management list. The constructor takes a view from the
 * pool, looks up its child views, and sets ManagementClickListener kinds 0 and 1 on the whole card
 * and on the retry view. onBind restarts three jobs in the host fragment's lifecycle scope, built
 * from CollectCountSuspend, CollectPageSuspend and SendEventSuspend, then writes the city texts.
 * onUnbind calls e(null) on each stored job. The item must be a CityWeather.
 */
package app.management;

import T7.c0;
import T7.j0_2;
import T7.w_2;
import app.carousel.ItemHolder;
import app.carousel.ViewPool;
import app.forecast.CityWeather;
import app.ui.util.ViewUtils;
import androidx.lifecycle.LifecycleOwnerKt;
import fenvaro.weather.app.weather_12.R;

import android.view.View;

import androidx.cardview.widget.CardView;

import fenvaro.weather.app.weather_12.cos_view.WeatherIconView;
import fenvaro.weather.lib.ui.text_view.OptimizedTextView;

public final class WeatherViewHolder extends ItemHolder {
    public final OptimizedTextView descText;
    public j0_2 detailJob;
    public j0_2 forecastJob;
    public final ManagementFragment host;
    public final OptimizedTextView highText;
    public final WeatherIconView iconView;
    public final View loadingView;
    public final OptimizedTextView lowText;
    public final CardView cardView;
    public final View errorView;
    public final View retryView;
    public final OptimizedTextView temperatureText;
    public final OptimizedTextView titleText;
    public final OptimizedTextView subtitleText;
    public j0_2 updateJob;

    public WeatherViewHolder(ViewPool viewPool, ManagementFragment managementFragment) {
        super(viewPool.acquire());
        this.host = managementFragment;
        this.cardView = (CardView) ViewUtils.requireViewById(this, R.id.main_card_view);
        this.temperatureText = (OptimizedTextView) ViewUtils.requireViewById(this, R.id.temperatureText);
        this.subtitleText = (OptimizedTextView) ViewUtils.requireViewById(this, R.id.subtitleText);
        this.titleText = (OptimizedTextView) ViewUtils.requireViewById(this, R.id.titleText);
        this.iconView = (WeatherIconView) ViewUtils.requireViewById(this, R.id.iconWeatherView);
        this.highText = (OptimizedTextView) ViewUtils.requireViewById(this, R.id.tv_hight_weather);
        this.lowText = (OptimizedTextView) ViewUtils.requireViewById(this, R.id.tv_low_weather);
        this.descText = (OptimizedTextView) ViewUtils.requireViewById(this, R.id.txt_per_icon);
        this.loadingView = ViewUtils.requireViewById(this, R.id.loadViewParent);
        this.retryView = ViewUtils.requireViewById(this, R.id.scrImageRefresh);
        this.errorView = ViewUtils.requireViewById(this, R.id.offlineView);
        this.itemView.setOnClickListener(new ManagementClickListener(this, 0));
        this.retryView.setOnClickListener(new ManagementClickListener(this, 1));
    }

    @Override
    public final void onBind() {
        // For each of the three job fields, any job from an earlier bind gets e(null) before the
        // new job from w_2.l is stored; on the first bind the field is null and the call is
        // skipped.
        c0 job = this.updateJob;
        if (job != null) {
            job.e(null);
        }
        this.updateJob = w_2.l(LifecycleOwnerKt.getLifecycleScope(this.host), null, new CollectCountSuspend(this, null), 3);
        c0 job2 = this.forecastJob;
        if (job2 != null) {
            job2.e(null);
        }
        this.forecastJob = w_2.l(LifecycleOwnerKt.getLifecycleScope(this.host), null, new CollectPageSuspend(this, null), 3);
        c0 job3 = this.detailJob;
        if (job3 != null) {
            job3.e(null);
        }
        this.detailJob = w_2.l(LifecycleOwnerKt.getLifecycleScope(this.host), null, new SendEventSuspend(this, null), 3);
        // The card's name line is temperatureText, which shows the location name from the item's
        // settings.
        OptimizedTextView optimizedTextView = this.temperatureText;
        Object obj = this.item;
        optimizedTextView.setText(((CityWeather) obj).settings.locationName);
        OptimizedTextView optimizedTextView2 = this.subtitleText;
        Object obj2 = this.item;
        // Joins adminName and countryName with one space, so "X" and "Y" read "X Y"; string
        // concatenation turns a null part into the text "null".
        optimizedTextView2.setText(((CityWeather) obj2).settings.adminName + " " + ((CityWeather) obj2).settings.countryName);
    }

    @Override
    public final void onUnbind() {
        // Leaves the job fields set, so a later onBind calls e(null) on these same jobs again
        // before replacing them.
        c0 job = this.updateJob;
        if (job != null) {
            job.e(null);
        }
        c0 job2 = this.forecastJob;
        if (job2 != null) {
            job2.e(null);
        }
        c0 job3 = this.detailJob;
        if (job3 != null) {
            job3.e(null);
        }
    }
}
