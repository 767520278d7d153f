package ads2;

/**
 * Frequency cap of the interstitial shown by StartupHelper.showPromotionInterstitial: an ad shows
 * when no skips are left and count has reached interval (or forceShow is set); each show makes the
 * next gap one longer.
 */
public final class InterstitialCounter {
    public int count;
    public int interval = 3;
    public int skipCount;
    public boolean forceShow;
    /** Set to keep the in-house promotion from standing in for a skipped interstitial. */
    public boolean promotionDisabled;
}
