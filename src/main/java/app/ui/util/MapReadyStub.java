/*
 * Bridges three Google Maps binder callbacks to app code (marker click, map ready and camera
 * idle), chosen by which constructor built the stub and recorded in kind. dispatchTransaction
 * handles only transaction code 1. It decodes the incoming Parcel, throws if bytes remain unread,
 * acts on target and writes the reply. A marker click fetches the marker's tag and passes
 * EarthquakeData to the EarthquakeMapView listener. Map ready wraps the map delegate in MapWrapper
 * for OnReadyCallback. Camera idle replaces the view's running location job with a new
 * CameraGeocodeTask.
 */
package app.ui.util;

import errors.SuspendException;

import tasks.CoroutineLauncher;
import tasks.DispatcherProvider;
import kotlinx.coroutines.Job;

import dispatch.MainDispatchers;

import scope.AppScope;

import android.os.BadParcelableException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.lifecycle.P_2;
import androidx.lifecycle.LifecycleOwner;

import app.location.CameraGeocodeTask;

import app.common.GoogleMapDelegate;

import app.earthquake.EarthquakeData;

import binder.BinderStub;

import checks.NullChecks;

import functions.Transformer;

import holders.ViewRef;

import mapmodel.MarkerHandle;
import mapmodel.MarkerProxy;
import mapmodel.ParcelCodec;

import com.google.android.gms.internal.ads.W5_2;

import fenvaro.weather.lib.ui.earthquake.EarthquakeMapView;
import fenvaro.weather.lib.utils.location.OptimizedLocationMapView;

import text.StringConcat;

import wrappers.ValueWrapper;
import wrappers.WrappedObject;

public final class MapReadyStub extends BinderStub {
    // 0 = marker click, 1 = map ready, 2 = camera idle
    public final int kind;
    /**
     * Holds an OnReadyCallback when kind is 1 and a ViewRef otherwise. dispatchTransaction casts
     * the ViewRef's view to EarthquakeMapView for kind 0 and to OptimizedLocationMapView for kind
     * 2, so a mismatched view fails with ClassCastException on the first call.
     */
    public final Object target;

    public MapReadyStub(OnReadyCallback callback) {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback", 3);
        this.kind = 1;
        this.target = callback;
    }
    public MapReadyStub(ViewRef holder) {
            super("com.google.android.gms.maps.internal.IOnMarkerClickListener", 3);
            this.kind = 0;
            this.target = holder;
        }
    /**
     * The byte value is never read; the extra parameter only separates this camera-idle overload
     * from the marker-click constructor, which also takes a single ViewRef.
     */
    public MapReadyStub(ViewRef holder, byte b) {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener", 3);
        this.kind = 2;
        this.target = holder;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        switch (kind) {
            case 0: {
                // Each kind accepts only code 1; any other code returns false at once, before the
                // parcel is read.
                if (code != 1) {
                    return false;
                }
                IBinder iBinder = data.readStrongBinder();
                MarkerHandle marker;
                // A null binder yields a null marker, which NullChecks.require rejects below. An
                // in-process delegate is used directly; otherwise the binder is wrapped in a
                // MarkerProxy.
                if (iBinder == null) {
                    marker = null;
                } else {
                    IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");

                    if (iInterface instanceof MarkerHandle) {
                        marker = (MarkerHandle) iInterface;
                    } else {
                        marker = new MarkerProxy(iBinder, "com.google.android.gms.maps.model.internal.IMarkerDelegate", 4);
                    }
                }
                int codecVersion = ParcelCodec.codecVersion;
                int dataAvail = data.dataAvail();
                // Leftover bytes mean the parcel carried more than the marker binder, so the call
                // fails with BadParcelableException before any listener runs.
                if (dataAvail > 0) {
                    throw new BadParcelableException(StringConcat.join("Parcel data not fully consumed, unread size: ", dataAvail));
                }
                NullChecks.require(marker);
                ViewRef holder = (ViewRef) target;
                int mode = EarthquakeMapView.mode;
                try {
                    // Both remote calls on the marker rethrow RemoteException wrapped in
                    // SuspendException, so a failed call ends the click without reaching the
                    // listener.
                    W5_2 proxy = (MarkerProxy) marker;
                    proxy.V1(proxy.M1(), 11);
                } catch (RemoteException e) {
                    throw new SuspendException(e);
                }
                Object tag;
                try {
                    W5_2 proxy = (MarkerProxy) marker;
                    // The returned parcel holds the tag as a wrapped binder; it is unwrapped into
                    // a plain object and the parcel is recycled after reading.
                    Parcel result = proxy.U(proxy.M1(), 30);
                    WrappedObject wrapped = ValueWrapper.asInterface(result.readStrongBinder());
                    result.recycle();
                    tag = ValueWrapper.unwrap(wrapped);
                } catch (RemoteException e) {
                    throw new SuspendException(e);
                }
                EarthquakeData earthquake = null;
                // A tag that is null or not EarthquakeData, or a null onMarkerClick, skips the
                // listener, yet the click is still answered below.
                if (tag instanceof EarthquakeData) {
                    earthquake = (EarthquakeData) tag;
                }
                if (earthquake != null) {
                    kotlin.jvm.functions.Function1 listener = ((EarthquakeMapView) holder.view).onMarkerClick;
                    if (listener != null) {
                        listener.invoke(earthquake);
                    }
                }
                reply.writeNoException();
                // Writes 1 as the result for every marker click that gets this far, whether or not
                // a listener ran.
                reply.writeInt(1);
                return true;
            }
            case 1: {
                if (code != 1) {
                    return false;
                }
                IBinder factory = data.readStrongBinder();
                GoogleMapDelegate map = null;

                // A null binder leaves map null, and MapWrapper is then built around null. An
                // in-process delegate is used as is; otherwise a GoogleMapDelegate proxy wraps the
                // binder.
                if (factory != null) {
                    IInterface nativeInterface = factory.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");

                    if (nativeInterface instanceof GoogleMapDelegate) {
                        map = (GoogleMapDelegate) nativeInterface;
                    } else {
                        map = new GoogleMapDelegate(factory, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 4);
                    }
                }

                int codecVersion = ParcelCodec.codecVersion;
                int dataAvail = data.dataAvail();
                if (dataAvail > 0) {
                    throw new BadParcelableException(StringConcat.join("Parcel data not fully consumed, unread size: ", dataAvail));
                }

                MapWrapper settings = new MapWrapper(map);
                ((OnReadyCallback) target).onReady(settings);
                reply.writeNoException();
                return true;
            }
            default: {
                if (code != 1) {
                    return false;
                }
                ViewRef holder = (ViewRef) target;
                OptimizedLocationMapView mapView = (OptimizedLocationMapView) holder.view;
                Job job = mapView.locationJob;
                // Cancelling the previous job first means each camera-idle event replaces the last
                // geocode lookup instead of running alongside it.
                if (job != null) job.cancel(null);
                Job launched = null;
                androidx.lifecycle.LifecycleOwner owner = P_2.a(mapView);
                // Without a lifecycle owner nothing is launched and locationJob becomes null, so
                // the cancelled job is not kept as if it were still running.
                if (owner != null) {
                    androidx.lifecycle.LifecycleCoroutineScope scope = P_2.b(owner);
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
                    launched = CoroutineLauncher.launch(scope, MainDispatchers.main, new CameraGeocodeTask(mapView, null), 2);
                }
                mapView.locationJob = launched;
                reply.writeNoException();
                return true;
            }
        }
    }
}
