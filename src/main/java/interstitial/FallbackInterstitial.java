package interstitial;

import android.content.Context;

import ads.AdManager;

/**
 * Interstitial slot 102. Its three unit ids are read as the app-open ones are: the first id, then
 * the primary, then the fallback.
 */
public final class FallbackInterstitial extends AdManager {
    @Override
    public String interstitialAdUnitId(Context context) {
        return resolveAdString(context, 4628, 5323);
    }

    @Override
    public String primaryAdUnitId(Context context) {
        return resolveAdString(context, 4628, 5322);
    }

    @Override
    public String fallbackAdUnitId(Context context) {
        return resolveAdString(context, 4628, 5321);
    }
}
