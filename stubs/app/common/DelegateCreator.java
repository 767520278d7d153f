// Google Maps' ICreator (makes the remote map view delegate), under the name the decompiled files use. No Maps service runs here, so there is no creator.
package app.common;

import android.content.Context;
import android.os.RemoteException;

import app.lifecycle.WrappedObject;
import app.services.ServicesUnavailableException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.maps.GoogleMapOptions;

public abstract class DelegateCreator {
    /** The creator of the Maps module in Play services; Play services are missing here. */
    public static DelegateCreator C(Context context) throws ServicesUnavailableException {
        throw new ServicesUnavailableException(ConnectionResult.SERVICE_MISSING);
    }

    public abstract ViewDelegate createDelegate(WrappedObject context, GoogleMapOptions options) throws RemoteException;
}
