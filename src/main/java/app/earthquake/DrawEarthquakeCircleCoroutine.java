package app.earthquake;

import kotlin.coroutines.Continuation;
import app.errors.SuspendException;
import app.functions.BiTransformer;
import app.icons.MarkerIcon;
import app.ipc.BinderSupport;
import app.ipc.MarkerDelegate;
import app.ipc.ParcelUtils;
import app.ipc.RemoteProxy;
import app.mapmodel.AdvancedMarkerHandle;
import app.mapmodel.CircleSpec;
import app.mapmodel.MarkerHandle;
import app.mapmodel.MarkerSpec;
import app.results.Results;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.ui.util.MapWrapper;
import app.values.VoidValue;
import app.wrap.WrappedValue;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.W5_2;
import com.google.android.gms.maps.model.LatLng;

import fenvaro.weather.lib.ui.earthquake.EarthquakeMapView;

/**
 * Draws two concentric circles and a tagged marker for one earthquake, then records the marker
 * handle on the view.
 */
public final class DrawEarthquakeCircleCoroutine extends SuspendLambda implements BiTransformer {
    public final double radius;
    public final EarthquakeData location;
    public final EarthquakeMapView mapView;
    public final MapWrapper map;
    public final MarkerIcon icon;
    public final int strokeColor;
    public final int fillColor;

    public DrawEarthquakeCircleCoroutine(MapWrapper map, EarthquakeData location, EarthquakeMapView mapView, double radius, int strokeColor, int fillColor, MarkerIcon icon, Continuation completion) {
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

    /**
     * Runs the body at once on a fresh copy with a unit result, so nothing here suspends.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        ((DrawEarthquakeCircleCoroutine)this.create(scope, (Continuation)completion)).invokeSuspend(VoidValue.INSTANCE);
        return VoidValue.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        // The inner circle uses half the radius, for example 40000 gives 20000, and keeps a fixed
        // 1-pixel stroke. The outer circle's stroke is 1 dp converted to pixels.
        CircleSpec innerCircle = new CircleSpec();
        innerCircle.clickable = false;
        innerCircle.radius = this.radius / (double)2.0F;
        innerCircle.center = new LatLng(this.location.latitude, this.location.longitude);
        innerCircle.strokeWidth = 1.0F;
        innerCircle.strokeColor = this.strokeColor;
        innerCircle.fillColor = this.fillColor;
        this.map.addCircle(innerCircle);
        CircleSpec outerCircle = new CircleSpec();
        outerCircle.clickable = false;
        outerCircle.radius = this.radius;
        outerCircle.center = new LatLng(this.location.latitude, this.location.longitude);
        int stability = EarthquakeMapView.STABILITY;
        outerCircle.strokeWidth = this.mapView.dpToPx(new Integer(1));
        outerCircle.strokeColor = this.strokeColor;
        outerCircle.fillColor = this.fillColor;
        this.map.addCircle(outerCircle);
        MarkerSpec marker = new MarkerSpec();
        marker.anchorU = 0.5F;
        marker.anchorV = 1.0F;
        marker.visible = true;
        marker.flat = false;
        marker.rotation = 0.0F;
        marker.infoWindowAnchorU = 0.5F;
        marker.infoWindowAnchorV = 0.0F;
        marker.alpha = 1.0F;
        marker.collisionBehavior = 0;
        marker.position = new LatLng(this.location.latitude, this.location.longitude);
        marker.title = this.location.magnitudeLabel;
        marker.snippet = this.location.title;
        marker.icon = this.icon;
        // These override the anchor defaults set above. The vertical anchor is a fraction of the
        // icon height, so the marker point sits about 86% of the way down the icon instead of at
        // its bottom edge.
        marker.anchorU = 0.5F;
        marker.anchorV = 0.8607258F;
        marker.draggable = false;

        MarkerHandle handle;
        try {
            W5_2 delegate = this.map.delegate;
            Parcel request = delegate.M1();
            ParcelUtils.writeParcelable(request, marker);
            // Sends the marker options to the map delegate, which replies with a binder for the
            // new marker.
            Parcel reply = delegate.U(request, 11);
            IBinder binder = reply.readStrongBinder();
            int stubStability = BinderSupport.STABILITY;
            handle = null;
            MarkerDelegate markerDelegate;
            // A null binder means no marker exists. The handle then stays null, and nothing is
            // tagged or stored.
            if (binder == null) {
                markerDelegate = null;
            } else {
                // A binder from the same process is used directly, while any other binder is
                // reached through a remote proxy.
                IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                if (local instanceof MarkerDelegate) {
                    markerDelegate = (MarkerDelegate)local;
                } else {
                    markerDelegate = new RemoteProxy(binder, "com.google.android.gms.maps.model.internal.IMarkerDelegate", 4);
                }
            }

            reply.recycle();
            if (markerDelegate != null) {
                // Advanced markers need their own handle type.
                if (marker.markerType == 1) {
                    handle = new AdvancedMarkerHandle(markerDelegate);
                } else {
                    handle = new MarkerHandle(markerDelegate);
                }
            }
        } catch (RemoteException e) {
            throw new SuspendException(e);
        }

        if (handle != null) {
            try {
                // Keeps the RemoteException handler legal for calls that do not declare it.
                if (false) {
                    throw (RemoteException)null;
                }
                MarkerDelegate markerDelegate = handle.delegate;
                // The earthquake data is attached to the marker as its tag and sent to the marker
                // delegate as a binder.
                WrappedValue tag = new WrappedValue(this.location);
                W5_2 proxy = (RemoteProxy)markerDelegate;
                Parcel request = proxy.M1();
                ParcelUtils.writeBinder(request, tag);
                proxy.V1(request, 29);
            } catch (RemoteException e) {
                throw new SuspendException(e);
            }

            // Only a handle whose tag was set reaches markerSet, because a RemoteException above
            // leaves before this line.
            this.mapView.markerSet.add(handle);
        }

        return VoidValue.INSTANCE;
    }
}
