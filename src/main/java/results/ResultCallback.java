package results;

/**
 * Told when an app-open ad shown by AdsHelper.preloadAppOpenAd is over: shown is false when it
 * could not be shown.
 */
public interface ResultCallback {
    void onResult(boolean shown);
}
