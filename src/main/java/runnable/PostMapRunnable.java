package runnable;

import app.earthquake.EarthquakeData;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.UiSettings;

import fenvaro.weather.lib.ui.earthquake.EarthquakeMapView;

/**
 * Posted by a map view's owner once it is built. Kind 7 asks the map view for its map and hands
 * it to the EarthquakeMapView in target: gestures follow the view's flag, the first map delivered
 * goes to mapHolderFlow, and a click on a quake's marker goes to the view's listener.
 */
public final class PostMapRunnable implements Runnable {
    public final MapView mapView;
    public final int kind;
    public final Object target;

    public PostMapRunnable(MapView mapView, int kind, Object target) {
        this.mapView = mapView;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        final EarthquakeMapView view = (EarthquakeMapView) target;
        mapView.getMapAsync(map -> onMapReady(view, map));
    }

    private static void onMapReady(EarthquakeMapView view, GoogleMap map) {
        UiSettings settings = map.getUiSettings();
        settings.setScrollGesturesEnabled(view.gesturesEnabled);
        settings.setZoomGesturesEnabled(view.gesturesEnabled);
        // Only the first map delivered is kept; a later ready callback never replaces it.
        view.mapHolderFlow.compareAndSet(null, map);
        map.setOnMarkerClickListener(marker -> {
            Object tag = marker.getTag();
            // Only a quake's marker reaches the listener; every click counts as handled.
            if (tag instanceof EarthquakeData && view.onMarkerClick != null) {
                view.onMarkerClick.invoke(tag);
            }
            return true;
        });
    }
}
