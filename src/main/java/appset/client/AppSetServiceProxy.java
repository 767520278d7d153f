/*
 * Thin IInterface wrapper that holds the service IBinder and returns it from asBinder for
 * AppSetServiceClient.
 */
package appset.client;

import android.os.IBinder;
import android.os.IInterface;

public final class AppSetServiceProxy implements IInterface {
    public final IBinder delegate;

    public AppSetServiceProxy(IBinder iBinder) {
        this.delegate = iBinder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.delegate;
    }
}
