/*
 * Keeps the continuation state for MarkerRenderer.addMarkers. Its fields hold the map, marker
 * list, iterator and current item across suspension points, and invokeSuspend resumes addMarkers
 * with this object.
 */
package app.earthquake;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.google.android.gms.maps.GoogleMap;

import fenvaro.weather.lib.ui.earthquake.EarthquakeMapView;

import java.util.ArrayList;
import java.util.Iterator;

public final class MarkerUpdateCoroutine extends ContinuationImpl {
    public GoogleMap map;
    public ArrayList markers;
    public Object item;
    public EarthquakeMapView mapView;
    public Iterator iterator;
    public final MarkerRenderer owner;
    public Object result;
    public Object tempResult;
    public int labelBits;

    public MarkerUpdateCoroutine(MarkerRenderer owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resume. addMarkers then reads its saved label and fields from this
        // object rather than from its null first argument.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.addMarkers(null, this);
    }
}
