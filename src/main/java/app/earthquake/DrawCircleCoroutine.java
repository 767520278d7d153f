/*
 * Draws one non-clickable circle on a Google map with the given radius and colours, centred on an
 * earthquake's latitude and longitude. The constructor captures the map, radius, location and
 * colours. create copies them into a fresh instance bound to a new continuation, and invoke runs
 * that copy's invokeSuspend at once, which adds the circle and returns VoidValue.INSTANCE.
 */
package app.earthquake;

import kotlin.coroutines.Continuation;
import app.functions.BiTransformer;
import com.google.android.gms.maps.model.CircleOptions;
import app.results.Results;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.google.android.gms.maps.GoogleMap;
import app.values.VoidValue;

import com.google.android.gms.maps.model.LatLng;

public final class DrawCircleCoroutine extends SuspendLambda implements BiTransformer {
    public final double radius;
    public final GoogleMap map;
    public final EarthquakeData location;
    public final int strokeColor;
    public final int fillColor;

    public DrawCircleCoroutine(GoogleMap map, double radius, EarthquakeData location, int strokeColor, int fillColor, Continuation completion) {
        // The 2 is the lambda's arity: it takes a scope and a continuation.
        super(2, completion);
        this.map = map;
        this.radius = radius;
        this.location = location;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DrawCircleCoroutine(this.map, this.radius, this.location, this.strokeColor, this.fillColor, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ((DrawCircleCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(VoidValue.INSTANCE);
        return VoidValue.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Runs before any drawing, so whatever it raises for the incoming result stops the step
        // before the map is touched.
        Results.throwOnFailure(result);
        // The radius is in metres, as CircleOptions expects. The stroke is a fixed 1.0 screen
        // pixel, unlike the density-scaled outer ring in DrawEarthquakeCircleCoroutine.
        CircleOptions circle = new CircleOptions()
                .clickable(false)
                .radius(this.radius)
                .center(new LatLng(this.location.latitude, this.location.longitude))
                .strokeWidth(1.0F)
                .strokeColor(this.strokeColor)
                .fillColor(this.fillColor);
        this.map.addCircle(circle);
        return VoidValue.INSTANCE;
    }
}
