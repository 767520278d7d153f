// Firebase measurement's remote service interface (current screen), under the name the decompiled files use.
package app.core;

import android.os.RemoteException;

public interface RemoteScreenService {
    void sendScreen(long timestamp, String name, String className, String packageName) throws RemoteException;
}
