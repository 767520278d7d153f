// Stand-in for Google Maps' MapView: draws its GoogleMap's circles and markers on a plain web-Mercator view of the camera, takes taps, drags and pinches, and hands the map to the ready callbacks.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the map's circles and markers over a flat web-Mercator grid, where the library draws real
 * map tiles, and moves the camera on drag and pinch. Tilt and bearing are saved with the state but
 * ignored when drawing, unlike the library. Callbacks given before onCreate wait in pending and
 * are posted once the map exists.
 */
public class MapView extends FrameLayout {
    private static final String STATE_KEY = "MapOptions";

    private final GoogleMapOptions options;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> pending = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestures;
    private final ScaleGestureDetector scaleGestures;
    private GoogleMap map;
    private boolean dragged;

    public MapView(Context context) {
        this(context, new GoogleMapOptions());
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attributes go only to the FrameLayout and the map options are left unset, whereas the
     * library's MapView reads map settings such as the map type from XML attributes.
     */
    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.options = new GoogleMapOptions();
        this.gestures = new GestureDetector(context, new GestureListener(), mainHandler);
        this.scaleGestures = new ScaleGestureDetector(context, new ScaleListener(), mainHandler);
        setWillNotDraw(false);
        setClickable(true);
    }

    public MapView(Context context, GoogleMapOptions options) {
        super(context);
        this.options = options != null ? options : new GoogleMapOptions();
        this.gestures = new GestureDetector(context, new GestureListener(), mainHandler);
        this.scaleGestures = new ScaleGestureDetector(context, new ScaleListener(), mainHandler);
        setWillNotDraw(false);
        setClickable(true);
    }

    /** Creates the map, with the camera kept by onSaveInstanceState if there is one, and serves waiting callbacks. */
    public void onCreate(Bundle savedInstanceState) {
        if (map != null) {
            return;
        }
        map = new GoogleMap(this, options);
        Bundle saved = savedInstanceState != null ? savedInstanceState.getBundle(STATE_KEY) : null;
        if (saved != null) {
            map.setCamera(new CameraPosition(new LatLng(saved.getDouble("lat"), saved.getDouble("lng")),
                    saved.getFloat("zoom"), saved.getFloat("tilt"), saved.getFloat("bearing")));
        }
        for (OnMapReadyCallback callback : pending) {
            deliver(callback);
        }
        pending.clear();
        invalidate();
    }

    public void onCreate() {
        onCreate(null);
    }

    /**
     * onStart through onStop and onLowMemory do nothing here; the library's MapView needs these
     * calls to run its map, while this map works without them.
     */
    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    /** Drops callbacks still waiting; the map is not drawn again. */
    public void onDestroy() {
        // The GoogleMap stays set, so a later getMapAsync still gets it and touches still move the
        // camera; the library's onDestroy tears its map down.
        pending.clear();
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
        if (map == null) {
            return;
        }
        CameraPosition camera = map.getCameraPosition();
        Bundle state = new Bundle();
        state.putDouble("lat", camera.target.latitude);
        state.putDouble("lng", camera.target.longitude);
        state.putFloat("zoom", camera.zoom);
        state.putFloat("tilt", camera.tilt);
        state.putFloat("bearing", camera.bearing);
        outState.putBundle(STATE_KEY, state);
    }

    /** The callback gets the map on the main thread, once onCreate has made it. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("getMapAsync() must be called on the main thread");
        }
        if (callback == null) {
            throw new NullPointerException("callback must not be null.");
        }
        if (map != null) {
            deliver(callback);
        } else {
            pending.add(callback);
        }
    }

    private void deliver(final OnMapReadyCallback callback) {
        final GoogleMap ready = map;
        mainHandler.post(() -> callback.onMapReady(ready));
    }

    private boolean lite() {
        return Boolean.TRUE.equals(options.getLiteMode());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int mapType = map != null ? map.getMapType() : (options.getMapType() >= 0 ? options.getMapType() : GoogleMap.MAP_TYPE_NORMAL);
        canvas.drawColor(backgroundColor(mapType));
        if (map == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        Projection projection = map.getProjection();
        float density = getResources().getDisplayMetrics().density;
        if (mapType != GoogleMap.MAP_TYPE_NONE) {
            drawGrid(canvas, projection, mapType, density);
        }
        List<Circle> circles = new ArrayList<>(map.circles);
        circles.sort((a, b) -> Float.compare(a.getZIndex(), b.getZIndex()));
        for (Circle circle : circles) {
            if (circle.isVisible() && circle.getCenter() != null) {
                drawCircle(canvas, projection, circle);
            }
        }
        List<Marker> markers = map.markersOnTop();
        for (int i = markers.size() - 1; i >= 0; i--) {
            Marker marker = markers.get(i);
            if (marker.isVisible() && marker.getPosition() != null) {
                RectF box = markerBox(projection, marker);
                paint.setStyle(Paint.Style.FILL);
                paint.setAlpha(Math.round(255 * Math.max(0f, Math.min(1f, marker.getAlpha()))));
                canvas.drawBitmap(marker.getIcon().toBitmap(getResources()), null, box, paint);
                paint.setAlpha(255);
            }
        }
    }

    private static int backgroundColor(int mapType) {
        switch (mapType) {
            case GoogleMap.MAP_TYPE_NONE:
                return 0xFFF1F3F4;
            case GoogleMap.MAP_TYPE_SATELLITE:
            case GoogleMap.MAP_TYPE_HYBRID:
                return 0xFF2F4A3A;
            case GoogleMap.MAP_TYPE_TERRAIN:
                return 0xFFE6EBD8;
            default:
                return 0xFFE8EAED;
        }
    }

    /** Parallels and meridians 128 to 256 dp apart; the equator and the prime meridian darker. */
    private void drawGrid(Canvas canvas, Projection projection, int mapType, float density) {
        boolean dark = mapType == GoogleMap.MAP_TYPE_SATELLITE || mapType == GoogleMap.MAP_TYPE_HYBRID;
        float zoom = projection.camera().zoom;
        double step = 360.0 / Math.pow(2.0, Math.floor(zoom) + 1);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Math.max(1f, density));
        Place topLeftCorner = new Place(projection, 0, 0);
        Place bottomRight = new Place(projection, getWidth(), getHeight());
        double west = Math.floor(topLeftCorner.lng / step) * step;
        double east = bottomRight.lng < topLeftCorner.lng ? bottomRight.lng + 360.0 : bottomRight.lng;
        for (double lng = west; lng <= east + step; lng += step) {
            float x = (float) projection.screenX(lng);
            paint.setColor(gridColor(dark, Math.abs(((lng % 360.0) + 360.0) % 360.0) < 1e-9));
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
        double south = Math.floor(bottomRight.lat / step) * step;
        for (double lat = south; lat <= topLeftCorner.lat + step && lat <= 90.0; lat += step) {
            if (lat < -90.0) {
                continue;
            }
            float y = (float) projection.screenY(lat);
            paint.setColor(gridColor(dark, Math.abs(lat) < 1e-9));
            canvas.drawLine(0, y, getWidth(), y, paint);
        }
    }

    private static int gridColor(boolean dark, boolean main) {
        if (dark) {
            return main ? 0xCCFFFFFF : 0x55FFFFFF;
        }
        return main ? 0xFF9AA0A6 : 0xFFCDD1D5;
    }

    private void drawCircle(Canvas canvas, Projection projection, Circle circle) {
        LatLng center = circle.getCenter();
        float x = (float) projection.screenX(center.longitude);
        float y = (float) projection.screenY(center.latitude);
        float r = (float) projection.metersToPixels(circle.getRadius(), center.latitude);
        if (Color.alpha(circle.getFillColor()) != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(circle.getFillColor());
            canvas.drawCircle(x, y, r, paint);
        }
        if (circle.getStrokeWidth() > 0 && Color.alpha(circle.getStrokeColor()) != 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(circle.getStrokeWidth());
            paint.setColor(circle.getStrokeColor());
            canvas.drawCircle(x, y, r, paint);
        }
    }

    private RectF markerBox(Projection projection, Marker marker) {
        Bitmap icon = marker.getIcon().toBitmap(getResources());
        float x = (float) projection.screenX(marker.getPosition().longitude);
        float y = (float) projection.screenY(marker.getPosition().latitude);
        float left = x - marker.getAnchorU() * icon.getWidth();
        float top = y - marker.getAnchorV() * icon.getHeight();
        return new RectF(left, top, left + icon.getWidth(), top + icon.getHeight());
    }

    /**
     * Only drag and pinch move the camera here; the library's map also rotates, tilts and zooms on
     * a double tap. In lite mode pinches are skipped and onScroll refuses drags.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (map == null) {
            return super.onTouchEvent(event);
        }
        if (!lite()) {
            scaleGestures.onTouchEvent(event);
        }
        gestures.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && dragged) {
            dragged = false;
            map.notifyCameraIdle();
        }
        return true;
    }

    /** A view point and the place under it. */
    private static final class Place {
        final double lat;
        final double lng;

        Place(Projection projection, int x, int y) {
            LatLng at = projection.fromScreenLocation(new android.graphics.Point(x, y));
            this.lat = at.latitude;
            this.lng = at.longitude;
        }
    }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Only markers are hit-tested, topmost first, so taps on circles or on the empty map
            // reach no listener, unlike the library's circle and map click listeners.
            Projection projection = map.getProjection();
            for (Marker marker : map.markersOnTop()) {
                if (marker.isVisible() && marker.getPosition() != null
                        && markerBox(projection, marker).contains(e.getX(), e.getY())) {
                    map.clickMarker(marker);
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (lite() || !map.getUiSettings().isScrollGesturesEnabled() || scaleGestures.isInProgress()) {
                return false;
            }
            Projection projection = map.getProjection();
            LatLng target = projection.fromScreenLocation(new android.graphics.Point(
                    Math.round(getWidth() / 2f + distanceX), Math.round(getHeight() / 2f + distanceY)));
            CameraPosition camera = map.getCameraPosition();
            map.setCamera(new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing));
            dragged = true;
            return true;
        }
    }

    private final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            if (!map.getUiSettings().isZoomGesturesEnabled()) {
                return false;
            }
            CameraPosition camera = map.getCameraPosition();
            float zoom = camera.zoom + (float) (Math.log(detector.getScaleFactor()) / Math.log(2.0));
            map.setCamera(new CameraPosition(camera.target, zoom, camera.tilt, camera.bearing));
            dragged = true;
            return true;
        }
    }
}
