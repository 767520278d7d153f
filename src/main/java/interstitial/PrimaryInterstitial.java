package interstitial;

import android.content.Context;

import ads.AdManager;

/**
 * Interstitial slot 100. Its three unit ids are read as the app-open ones are: the first id, then
 * the primary, then the fallback.
 */
public final class PrimaryInterstitial extends AdManager {
    @Override
    public String interstitialAdUnitId(Context context) {
        return resolveAdString(context, 4628, 5320);
    }

    @Override
    public String primaryAdUnitId(Context context) {
        return resolveAdString(context, 4628, 5319);
    }

    @Override
    public String fallbackAdUnitId(Context context) {
        return resolveAdString(context, 4628, 5318);
    }
}
