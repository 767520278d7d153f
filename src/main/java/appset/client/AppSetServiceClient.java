/*
 * Connection client for the AppSet service that supplies what BaseServiceClient needs to bind: the
 * descriptor, the start action, the feature list and the minimum services version.
 * createServiceInterface turns the bound IBinder into an AppSetServiceProxy. The constructor
 * passes everything to the base class.
 */
package appset.client;

import app.connection.AdRequestBuilder;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.api.ConnectionListener;
import app.api.ResultListener;
import app.parcel.FeatureList;

import com.google.android.gms.common.Feature;

import app.service.BaseServiceClient;

public final class AppSetServiceClient extends BaseServiceClient {
    @Override
    public final int getMinApkVersion() {
        // Matches the version checked in AppSetApiClient.getResult, so both paths agree on the
        // minimum.
        return 212800000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
        // A local implementation found under the service descriptor is reused when it is already
        // an AppSetServiceProxy. Otherwise the binder is wrapped in a new proxy. A null binder
        // yields null.
        return queryLocalInterface instanceof AppSetServiceProxy ? (AppSetServiceProxy) queryLocalInterface : new AppSetServiceProxy(iBinder);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return FeatureList.APPSET_FEATURES;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }

    public AppSetServiceClient(Context context, Looper looper, int i, AdRequestBuilder baseClient$ConnectionCallbacks, ConnectionListener baseClient$OnConnectionFailedListener, ResultListener appSetServiceClientHandler) {
        super(context, looper, i, baseClient$ConnectionCallbacks, baseClient$OnConnectionFailedListener, appSetServiceClientHandler);
    }
}
