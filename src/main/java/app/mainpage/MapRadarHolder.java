/*
 * One card holds either an earthquake map (type 1) or a weather radar (any other type). The type
 * chooses the layout, the view kept as contentView, and the click dispatcher code on the shared
 * view id. On bind, any earlier job is handed to e(null) and replaced by a coroutine chosen by
 * mode. On unbind, the job is released the same way and the field is cleared.
 */
package app.mainpage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import click.ViewClickDispatcher;
import app.ui.util.ViewUtils;
import fenvaro.weather.lib.ui.earthquake.EarthquakeMapView;
import fenvaro.weather.lib.ui.weather_radar.WeatherRadarView;

public final class MapRadarHolder extends BaseCardHolder {

    public final FrameLayout contentView;

    public final int mode;

    public T7.j0_2 job;

    public MapRadarHolder(LayoutInflater inflater, ViewGroup parent, CityPagerFragment owner, int type) {
        // The type picks the layout inside the super call, because super must run before any field
        // is set.
        super(inflate(inflater, parent, type == 1 ? 2131492983 : 2131492982), owner);
        this.mode = type;
        switch (type) {
            case 1:
                ViewUtils.requireViewById(this, 2131296426).setOnClickListener(new ViewClickDispatcher(16, this));
                EarthquakeMapView mapView = (EarthquakeMapView) ViewUtils.requireViewById(this, 2131296863);
                // Only the map variant is given the fragment as its lifecycle owner.
                mapView.setLifecycleOwner(fragment);
                this.contentView = mapView;
                break;
            default:
                ViewUtils.requireViewById(this, 2131296426).setOnClickListener(new ViewClickDispatcher(15, this));
                this.contentView = (WeatherRadarView) ViewUtils.requireViewById(this, 2131296879);
                break;
        }
    }

    private static View inflate(LayoutInflater inflater, ViewGroup parent, int layoutId) {
        C6.j.e(parent, "parent");
        View view = inflater.inflate(layoutId, parent, false);
        C6.j.d(view, "inflate(...)");
        return view;
    }

    @Override
    public final void onBind() {
        T7.c0 previousJob;
        switch (this.mode) {
            // Mode 0, the radar layout, runs RefreshCityCoroutine. Every other mode, including 1
            // for the map, runs RefreshCityAlertCoroutine.
            case 0:
                previousJob = this.job;
                if (previousJob != null) {
                    previousJob.e(null);
                }
                this.job = T7.w_2.l(this.lifecycleOwner, null, new RefreshCityCoroutine(this, null), 3);
                return;
            default:
                previousJob = this.job;
                if (previousJob != null) {
                    previousJob.e(null);
                }
                this.job = T7.w_2.l(this.lifecycleOwner, null, new RefreshCityAlertCoroutine(this, null), 3);
                return;
        }
    }

    @Override
    public final void onUnbind() {
        // Both branches do the same thing: they hand the current job, if any, to e(null) and clear
        // the field, so a later bind starts from null.
        switch (this.mode) {
            case 0:
                T7.c0 job = this.job;
                if (job != null) {
                    job.e(null);
                }
                this.job = null;
                return;
            default:
                T7.c0 job2 = this.job;
                if (job2 != null) {
                    job2.e(null);
                }
                this.job = null;
                return;
        }
    }
}
