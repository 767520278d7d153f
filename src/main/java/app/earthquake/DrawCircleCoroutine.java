package app.earthquake;

import kotlin.coroutines.Continuation;
import app.functions.BiTransformer;
import app.mapmodel.CircleSpec;
import app.results.Results;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.util.MapWrapper;
import app.values.VoidValue;

import com.google.android.gms.maps.model.LatLng;

/**
 * Draws one non-clickable circle at the earthquake location. Its stroke is a fixed 1 pixel, not
 * scaled by density like the outer circle in DrawEarthquakeCircleCoroutine.
 */
public final class DrawCircleCoroutine extends SuspendLambda implements BiTransformer {
    public final double radius;
    public final MapWrapper map;
    public final EarthquakeData location;
    public final int strokeColor;
    public final int fillColor;

    public DrawCircleCoroutine(MapWrapper map, double radius, EarthquakeData location, int strokeColor, int fillColor, Continuation completion) {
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
        // A failed result is rethrown before drawing, so no circle is added on failure.
        Results.throwOnFailure(result);
        CircleSpec circle = new CircleSpec();
        circle.clickable = false;
        circle.radius = this.radius;
        circle.center = new LatLng(this.location.latitude, this.location.longitude);
        circle.strokeWidth = 1.0F;
        circle.strokeColor = this.strokeColor;
        circle.fillColor = this.fillColor;
        this.map.addCircle(circle);
        return VoidValue.INSTANCE;
    }
}
