package callback;

/**
 * Told how one load of a banner, interstitial or app-open ad ended: the loaded ad (or its view
 * wrapper), or why nothing loaded.
 */
public abstract class AdListener {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailed(String errorMsg);
}
