// Google Play services' GmsClient (binds a Play services service and hands out its interface), under the name the decompiled files use. No Play services run here, so it never connects.
package app.service;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.connection.AdRequestBuilder;

import com.google.android.gms.common.Feature;

public abstract class BaseServiceClient {
    private IInterface service;

    public BaseServiceClient(Context context, Looper looper, int id, AdRequestBuilder connectionCallbacks, Object connectionListener, Object failedListener) {
    }

    public abstract int getMinApkVersion();

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract Feature[] getApiFeatures();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract boolean requiresGooglePlayServices();

    public IInterface getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return service;
    }
}
