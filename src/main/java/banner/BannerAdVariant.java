package banner;

import app.ads3.BannerAdHelper;

/**
 * Slot 206, the expandable banner of ExpandBannerAdsLayout: the banner helper of the given type,
 * kept in its own slot so its views are tracked apart from slot 200's.
 */
public final class BannerAdVariant extends BannerAdHelper {
    public BannerAdVariant(int type) {
        super(type);
    }
}
