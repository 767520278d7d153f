// Google Maps' RuntimeRemoteException (a RemoteException rethrown unchecked), under the name the decompiled files use.
package app.support;

import android.os.RemoteException;

public class SuspendException extends RuntimeException {
    public SuspendException(RemoteException cause) {
        super(cause);
    }
}
