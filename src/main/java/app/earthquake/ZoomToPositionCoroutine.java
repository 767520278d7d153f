/*
 * Moves the map camera straight to a position at zoom level 3, a wide view, as a coroutine step.
 * create copies the position and map onto a new continuation, and invoke runs that copy's
 * invokeSuspend at once.
 */
package app.earthquake;

import kotlin.coroutines.Continuation;
import app.functions.BiTransformer;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import app.results.Results;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.google.android.gms.maps.GoogleMap;
import app.values.VoidValue;

import com.google.android.gms.maps.model.LatLng;

public final class ZoomToPositionCoroutine extends SuspendLambda implements BiTransformer {
    public final LatLng position;
    public final GoogleMap map;

    public ZoomToPositionCoroutine(LatLng position, GoogleMap map, Continuation completion) {
        // Arity 2: the lambda takes a scope and a continuation.
        super(2, completion);
        this.position = position;
        this.map = map;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ZoomToPositionCoroutine(this.position, this.map, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ((ZoomToPositionCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(VoidValue.INSTANCE);
        return VoidValue.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Raises for a failed result before the camera moves.
        Results.throwOnFailure(result);
        // Each zoom level doubles the map scale, so level 3 shows the area at a quarter of the
        // scale of ZoomCloseCoroutine's level 5 (2 × 2 = 4).
        CameraUpdate move = CameraUpdateFactory.newLatLngZoom(this.position, 3.0F);
        this.map.moveCamera(move);
        return VoidValue.INSTANCE;
    }
}
