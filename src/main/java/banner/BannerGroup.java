package banner;

import android.util.SparseArray;

import app.adapters.AdAdapter;

/**
 * Holds the banner slots: BannerAdHelper (and BannerAdVariant) by slot id 200-206.
 */
public final class BannerGroup implements AdAdapter {
    public final SparseArray entries = new SparseArray();
}
