// Google Mobile Ads' AdLoader, under another name the decompiled files use: context, and the remote loader.
package app.ads;

import android.content.Context;
import android.os.RemoteException;

public class AdLoaderClient {
    public final Context context;
    public final RemoteLoader remoteLoader;

    public AdLoaderClient(Context context, RemoteLoader remoteLoader) {
        this.context = context;
        this.remoteLoader = remoteLoader;
    }

    public interface RemoteLoader {
        void loadAd(Object request) throws RemoteException;
    }
}
