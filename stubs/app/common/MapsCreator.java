// Google Maps' ICreator (the maps renderer's entry point in Google Play services), under the name the decompiled files use:
// M1 starts a request parcel, U sends a transaction and gives the reply, V1 sends one without reply.
package app.common;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import mapmodel.DescriptorFactory;

public interface MapsCreator extends IInterface {
    CameraFactory getCameraFactory() throws RemoteException;

    DescriptorFactory getDescriptorFactory() throws RemoteException;

    Parcel M1();

    Parcel U(Parcel data, int code) throws RemoteException;

    void V1(Parcel data, int code) throws RemoteException;
}
