// Stand-in for Google Maps' GoogleMap: keeps the camera, markers, circles and listeners of one MapView, which draws them.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    static final float MIN_ZOOM = 2.0f;
    static final float MAX_ZOOM = 21.0f;

    public interface OnMarkerClickListener {
        /** True when the listener handled the click; false lets the map centre on the marker. */
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    private final MapView view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    final List<Marker> markers = new CopyOnWriteArrayList<>();
    final List<Circle> circles = new CopyOnWriteArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final Runnable redraw;
    private CameraPosition camera;
    private int mapType;
    private OnMarkerClickListener markerClickListener;
    private OnCameraIdleListener cameraIdleListener;
    // The camera came to rest before anyone listened; a real map is still loading then, and tells
    // the listener set meanwhile once it has settled.
    private boolean idleUnheard;

    GoogleMap(MapView view, GoogleMapOptions options) {
        this.view = view;
        this.redraw = view::postInvalidate;
        this.mapType = options.getMapType() >= 0 ? options.getMapType() : MAP_TYPE_NORMAL;
        if (options.getCompassEnabled() != null) {
            uiSettings.setCompassEnabled(options.getCompassEnabled());
        }
        CameraPosition start = options.getCamera();
        this.camera = start != null ? clamp(start) : CameraPosition.fromLatLngZoom(new LatLng(0.0, 0.0), MIN_ZOOM);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers, redraw);
        markers.add(marker);
        redraw.run();
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options, circles, redraw);
        circles.add(circle);
        redraw.run();
        return circle;
    }

    /** Removes every marker and circle. */
    public void clear() {
        markers.clear();
        circles.clear();
        redraw.run();
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        setCamera(update.move.apply(camera, view.getWidth(), view.getHeight(), density()));
        notifyCameraIdle();
    }

    /** The stand-in does not animate: the camera jumps, as with moveCamera. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight(), density());
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
        redraw.run();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
        if (listener != null && idleUnheard) {
            idleUnheard = false;
            notifyCameraIdle();
        }
    }

    void setCamera(CameraPosition position) {
        camera = clamp(position);
        redraw.run();
    }

    /** The camera has stopped: the idle listener hears of it on the main thread. */
    void notifyCameraIdle() {
        mainHandler.post(() -> {
            OnCameraIdleListener listener = cameraIdleListener;
            if (listener != null) {
                listener.onCameraIdle();
            } else {
                idleUnheard = true;
            }
        });
    }

    /** A click on a marker: the listener first, then the default of centring on it. */
    void clickMarker(Marker marker) {
        OnMarkerClickListener listener = markerClickListener;
        if (listener == null || !listener.onMarkerClick(marker)) {
            setCamera(new CameraPosition(marker.getPosition(), camera.zoom, camera.tilt, camera.bearing));
            notifyCameraIdle();
        }
    }

    List<Marker> markersOnTop() {
        List<Marker> sorted = new ArrayList<>(markers);
        // Later and higher markers are drawn last, so they come first when looking for a hit.
        java.util.Collections.reverse(sorted);
        sorted.sort((a, b) -> Float.compare(b.getZIndex(), a.getZIndex()));
        return sorted;
    }

    private float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    private static CameraPosition clamp(CameraPosition position) {
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, position.zoom));
        LatLng target = position.target;
        double lat = Math.max(-85.05112878, Math.min(85.05112878, target.latitude));
        if (zoom == position.zoom && lat == target.latitude) {
            return position;
        }
        return new CameraPosition(new LatLng(lat, target.longitude), zoom, position.tilt, position.bearing);
    }
}
