package hooks;

/**
 * The caller's side of AdsHelper.loadBannerAd: hears the loaded banner, or the error once every
 * provider has failed.
 */
public interface BannerCallback {
    void onBannerLoaded(Object adView);

    void onBannerFailed(String errorMsg);
}
