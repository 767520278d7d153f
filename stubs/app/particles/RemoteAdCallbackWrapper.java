// Google Mobile Ads' remote full-screen-content callback, under the name the decompiled files use: passes events to the app's callback.
package app.particles;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class RemoteAdCallbackWrapper {
    public final FullScreenContentCallback callback;

    public RemoteAdCallbackWrapper(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
