package interstitial;

import android.util.SparseArray;

import app.adapters.AdAdapter;

/**
 * Holds the interstitial slots: AdManager subclasses by slot id (100, 102, 103).
 */
public final class InterstitialGroup implements AdAdapter {
    public final SparseArray entries = new SparseArray();
}
