package appopen;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads2.AdLoader;
import base.InitRequest;

/**
 * Full-screen callback of a shown app-open ad (kind 0): when the ad is closed or fails to show,
 * the loader drops it and clears its showing flag, and the request is finished.
 */
public final class AdShowCallback extends FullScreenContentCallback {
    public final AdLoader loader;
    public final int kind;
    public final InitRequest request;

    public AdShowCallback(AdLoader loader, int kind, InitRequest request) {
        this.loader = loader;
        this.kind = kind;
        this.request = request;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        loader.ad = null;
        loader.failed = false;
        request.finish(true);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        loader.ad = null;
        loader.failed = false;
        request.finish(false);
    }
}
