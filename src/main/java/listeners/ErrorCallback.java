package listeners;

/**
 * The caller's side of AdsHelper.loadNativeAd: accept gets the shown native ad's AdViewWrapper (or
 * null when the application turned ads off), onError the error once every provider has failed.
 */
public interface ErrorCallback {
    void accept(Object ad);

    void onError(String errorMsg);
}
