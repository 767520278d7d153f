// Firebase measurement's remote IMeasurementService, under the name the decompiled files use.
package app.core;

import android.os.RemoteException;

public interface AppInstanceService {
    String getAppInstanceId(AppRecord app) throws RemoteException;

    void updateBatchStatus(AppRecord app, AccuLatLonContinuation status) throws RemoteException;
}
