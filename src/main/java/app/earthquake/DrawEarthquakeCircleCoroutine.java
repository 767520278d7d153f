/*
 * Draws one earthquake on a Google map: two concentric, non-clickable circles around the quake's
 * position, and a marker on top that shows its magnitude label and title. create clones the
 * captured map, location, view, radius, colours and icon onto a new continuation, and invoke runs
 * that clone's invokeSuspend immediately. The circles are added before the marker, so the marker
 * is drawn over them. A marker that was added is tagged with the earthquake data and recorded in
 * the map view's markerSet.
 */
package app.earthquake;

import kotlin.coroutines.Continuation;
import app.functions.BiTransformer;
import app.results.Results;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.values.VoidValue;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import fenvaro.weather.lib.ui.earthquake.EarthquakeMapView;

public final class DrawEarthquakeCircleCoroutine extends SuspendLambda implements BiTransformer {
    public final double radius;
    public final EarthquakeData location;
    public final EarthquakeMapView mapView;
    public final GoogleMap map;
    public final BitmapDescriptor icon;
    public final int strokeColor;
    public final int fillColor;

    public DrawEarthquakeCircleCoroutine(GoogleMap map, EarthquakeData location, EarthquakeMapView mapView, double radius, int strokeColor, int fillColor, BitmapDescriptor icon, Continuation completion) {
        // Arity 2: the lambda takes a scope and a continuation.
        super(2, completion);
        this.map = map;
        this.location = location;
        this.mapView = mapView;
        this.radius = radius;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
        this.icon = icon;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DrawEarthquakeCircleCoroutine(this.map, this.location, this.mapView, this.radius, this.strokeColor, this.fillColor, this.icon, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ((DrawEarthquakeCircleCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(VoidValue.INSTANCE);
        return VoidValue.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Checked first, so a failed resume raises here before any circle or marker is added.
        Results.throwOnFailure(result);
        // The inner circle uses half the radius: with a radius of 10000 m it spans 5000 m. Both
        // circles share one fill colour, so if that colour is translucent, the inner disc is
        // painted twice and reads darker.
        CircleOptions innerCircle = new CircleOptions()
                .clickable(false)
                .radius(this.radius / (double)2.0F)
                .center(new LatLng(this.location.latitude, this.location.longitude))
                .strokeWidth(1.0F)
                .strokeColor(this.strokeColor)
                .fillColor(this.fillColor);
        this.map.addCircle(innerCircle);
        // The outer ring has the full radius. Its stroke is 1 dp converted to pixels by the view,
        // while the inner ring uses a raw 1.0 pixel, so the two strokes differ on dense screens.
        CircleOptions outerCircle = new CircleOptions()
                .clickable(false)
                .radius(this.radius)
                .center(new LatLng(this.location.latitude, this.location.longitude))
                .strokeWidth(this.mapView.dpToPx(1))
                .strokeColor(this.strokeColor)
                .fillColor(this.fillColor);
        this.map.addCircle(outerCircle);
        // The vertical anchor is a fraction of the icon height, so the marker point sits about 86%
        // of the way down the icon instead of at its bottom edge.
        MarkerOptions marker = new MarkerOptions()
                .visible(true)
                .alpha(1.0F)
                .position(new LatLng(this.location.latitude, this.location.longitude))
                .title(this.location.magnitudeLabel)
                .snippet(this.location.title)
                .icon(this.icon)
                .anchor(0.5F, 0.8607258F);
        Marker handle = this.map.addMarker(marker);
        // A null marker means none was added: nothing is tagged or stored. The earthquake data is
        // the marker's tag, which the click listener reads back.
        if (handle != null) {
            handle.setTag(this.location);
            // Only markers that were actually added reach markerSet, so the set never receives a
            // null entry from this step.
            this.mapView.markerSet.add(handle);
        }

        return VoidValue.INSTANCE;
    }
}
