package base;

import ads2.AdsHelper;
import results.ResultCallback;

/**
 * A request handed to the ads helper; kind fixes what it carries.
 * Kind 10 (StartupHelper): activity is the BackPressActivity to start ads for, factory its
 * native-ad callback; AdsHelper.initialize takes it.
 * Kind 15 (AdsHelper.preloadAppOpenAd): activity is the AdsHelper, factory the caller's
 * ResultCallback (may be null); finish runs when the shown app-open ad is over.
 */
public final class InitRequest {
    public final Object activity;
    public final Object factory;
    public final int kind;
    public boolean done;

    public InitRequest(Object activity, Object factory, int kind, boolean done) {
        this.activity = activity;
        this.factory = factory;
        this.kind = kind;
        this.done = done;
    }

    /** The app-open ad is over; the next one starts loading at once. Runs once. */
    public final void finish(boolean shown) {
        if (kind != 15 || done) {
            return;
        }
        done = true;
        AdsHelper helper = (AdsHelper) activity;
        helper.appOpenShown = shown;
        AdsHelper.loadAppOpenAd(helper);
        ResultCallback callback = (ResultCallback) factory;
        if (callback != null) {
            callback.onResult(shown);
        }
    }
}
