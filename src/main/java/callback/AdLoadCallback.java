package callback;

import ads2.AdsHelper;
import app.ads4.AdViewWrapper;
import hooks.BannerCallback;

/**
 * Banner callbacks of the app, by kind. Kind 12 (IdleLayoutHandler, owner the AdsHelper) keeps the
 * preloaded banner in the helper's nativeAdHolder, so the next idle pass can destroy it.
 */
public final class AdLoadCallback implements BannerCallback {
    public final int kind;
    public final Object owner;

    public AdLoadCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onBannerLoaded(Object adView) {
        if (kind == 12 && adView instanceof AdViewWrapper) {
            ((AdsHelper) owner).nativeAdHolder = (AdViewWrapper) adView;
        }
    }

    @Override
    public void onBannerFailed(String errorMsg) {
    }
}
