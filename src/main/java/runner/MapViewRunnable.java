package runner;

import com.google.android.gms.maps.MapView;

import fenvaro.weather.lib.utils.location.OptimizedLocationMapView;

/**
 * Posted map set-up; kind 11 (OptimizedLocationMapView) makes the map and has every camera stop
 * geocoded through the view.
 */
public final class MapViewRunnable implements Runnable {
    public final MapView mapView;
    public final int kind;
    public final Object target;

    public MapViewRunnable(MapView mapView, int kind, Object target) {
        this.mapView = mapView;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        OptimizedLocationMapView view = (OptimizedLocationMapView) this.target;
        this.mapView.getMapAsync(map -> map.setOnCameraIdleListener(view::onCameraIdle));
    }
}
