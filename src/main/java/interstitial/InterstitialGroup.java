package interstitial;

import android.util.SparseArray;

import ads.AdManager;
import app.adapters.AdAdapter;

/**
 * Holds the interstitial slots: AdManager subclasses by slot id (100, 102, 103).
 */
public final class InterstitialGroup implements AdAdapter {
    public final SparseArray entries = new SparseArray();

    /** Drops every loaded interstitial. */
    @Override
    public void destroy() {
        for (int i = 0; i < entries.size(); i++) {
            ((AdManager) entries.valueAt(i)).setAd(null);
        }
    }
}
