/*
 * Keeps the continuation state for NearbyQuakeFilter.filterNearby. It holds the position and map
 * across a suspension and resumes filterNearby with itself.
 */
package app.earthquake;

import com.google.android.gms.maps.model.LatLng;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.google.android.gms.maps.GoogleMap;

public final class PositionContinuation extends ContinuationImpl {
    public LatLng position;
    public GoogleMap map;
    public final NearbyQuakeFilter owner;
    public Object result;
    public int labelBits;

    public PositionContinuation(NearbyQuakeFilter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so filterNearby restores position and map from this object
        // instead of using its null argument.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.filterNearby(null, this);
    }
}
