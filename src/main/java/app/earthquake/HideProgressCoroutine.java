/*
 * Hides the earthquake map view's progress bar as a coroutine step. create copies the captured
 * view and list onto a new continuation, and invoke runs that copy's invokeSuspend at once.
 */
package app.earthquake;

import kotlin.coroutines.Continuation;
import app.functions.BiTransformer;
import app.results.Results;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.values.VoidValue;

import fenvaro.weather.lib.ui.earthquake.EarthquakeMapView;

import java.util.List;

public final class HideProgressCoroutine extends SuspendLambda implements BiTransformer {
    public final EarthquakeMapView mapView;
    public final List points;

    public HideProgressCoroutine(EarthquakeMapView mapView, List points, Continuation completion) {
        // Arity 2: the lambda takes a scope and a continuation.
        super(2, completion);
        this.mapView = mapView;
        this.points = points;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new HideProgressCoroutine(this.mapView, this.points, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ((HideProgressCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(VoidValue.INSTANCE);
        return VoidValue.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Raises for a failed result before the view is touched.
        Results.throwOnFailure(result);
        EarthquakeMapView view = this.mapView;
        // 8 is View.GONE, so the bar is hidden and takes no layout space, unlike INVISIBLE (4).
        view.progressbar.setVisibility(8);
        return VoidValue.INSTANCE;
    }
}
