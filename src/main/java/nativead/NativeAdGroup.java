package nativead;

import android.util.SparseArray;

import app.adapters.AdAdapter;

/**
 * Holds the native slots: BannerManager subclasses by slot id (300-309).
 */
public final class NativeAdGroup implements AdAdapter {
    public final SparseArray entries = new SparseArray();
}
