/*
 * Wires a ready map wrapper to its container, chosen by kind. For kind 0 it applies the
 * EarthquakeMapView's gesture flag and publishes the map into the view's state flow. It then sends
 * a MapReadyStub wrapping a ViewRef of the view to the map delegate through a parcel. For any
 * other kind it does only the parcel step, for an OptimizedLocationMapView and with a different
 * number. A RemoteException from the delegate is rethrown as SuspendException.
 */
package app.earthquake;

import errors.SuspendException;
import holders.ViewRef;
import mapmodel.ParcelCodec;
import app.ui.util.MapReadyStub;
import app.ui.util.MapWrapper;
import app.ui.util.OnReadyCallback;

import android.os.Parcel;
import android.os.RemoteException;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.W5_2;

import fenvaro.weather.lib.ui.earthquake.EarthquakeMapView;
import fenvaro.weather.lib.utils.location.OptimizedLocationMapView;

public final class MapReadyCallback implements OnReadyCallback {
    public final int kind;
    public final FrameLayout container;

    public MapReadyCallback(FrameLayout container, int kind) {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public final void onReady(MapWrapper map) {
        FrameLayout container = this.container;
        switch (this.kind) {
            case 0: {
                int stability = EarthquakeMapView.STABILITY;
                EarthquakeMapView view = (EarthquakeMapView)container;
                map.settings().setEnabledRemote(view.gesturesEnabled);
                // Both settings take the same gesturesEnabled flag, so they switch on or off
                // together. The next step stores the map in mapHolderFlow only while it still
                // holds null, so a second ready call keeps the first map.
                map.settings().setGesturesEnabled(view.gesturesEnabled);
                ((kotlinx.coroutines.flow.MutableStateFlow) view.mapHolderFlow).compareAndSet(null, map);
                ViewRef callback = new ViewRef(view);
                W5_2 delegate = map.delegate;
                try {
                    // Keeps the RemoteException handler legal for calls that do not declare it.
                    if (false) {
                        throw (RemoteException)null;
                    }
                    MapReadyStub stub = new MapReadyStub(callback);
                    // The stub must be written into the parcel from M1 before V1 sends it,
                    // together with the number 30.
                    Parcel parcel = delegate.M1();
                    ParcelCodec.writeInterface(parcel, stub);
                    delegate.V1(parcel, 30);
                    return;
                } catch (RemoteException e) {
                    // onReady declares no checked exceptions, so the RemoteException is wrapped in
                    // SuspendException to propagate.
                    throw new SuspendException(e);
                }
            }
            default: {
                int stability = OptimizedLocationMapView.STABILITY;
                ViewRef callback = new ViewRef((OptimizedLocationMapView)container);
                W5_2 delegate = map.delegate;
                try {
                    // Keeps the RemoteException handler legal for calls that do not declare it.
                    if (false) {
                        throw (RemoteException)null;
                    }
                    // The (byte)0 argument selects a different MapReadyStub constructor from the
                    // one in the kind 0 branch.
                    MapReadyStub stub = new MapReadyStub(callback, (byte)0);
                    Parcel parcel = delegate.M1();
                    ParcelCodec.writeInterface(parcel, stub);
                    delegate.V1(parcel, 99);
                    return;
                } catch (RemoteException e) {
                    // Same wrapping as the kind 0 branch, since onReady cannot throw
                    // RemoteException.
                    throw new SuspendException(e);
                }
            }
        }

    }
}
