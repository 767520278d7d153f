/*
 * Forwards the activity's low-memory callback to the map view inside one of two container types,
 * chosen by kind: 0 means an EarthquakeMapView, and any other value means an
 * OptimizedLocationMapView.
 */
package app.earthquake;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;
import android.widget.FrameLayout;

import fenvaro.weather.lib.ui.earthquake.EarthquakeMapView;
import fenvaro.weather.lib.utils.location.OptimizedLocationMapView;

public final class MapComponentCallbacks implements ComponentCallbacks {
    public final int kind;
    public final FrameLayout container;

    public MapComponentCallbacks(FrameLayout container, int kind) {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // Configuration changes need no handling here.
    }

    @Override
    public final void onLowMemory() {
        // The cast must agree with kind. A container of the other type would throw
        // ClassCastException here rather than be skipped.
        switch (this.kind) {
            case 0:
                ((EarthquakeMapView)this.container).mapView.onLowMemory();
                return;
            default:
                ((OptimizedLocationMapView)this.container).mapView.onLowMemory();
        }
    }
}
