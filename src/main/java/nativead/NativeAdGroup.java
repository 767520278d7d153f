package nativead;

import android.util.SparseArray;
import android.view.ViewGroup;

import java.util.ArrayList;

import ads.banner.BannerManager;
import app.adapters.AdAdapter;

/**
 * Holds the native slots: BannerManager subclasses by slot id (300-309).
 */
public final class NativeAdGroup implements AdAdapter {
    public final SparseArray entries = new SparseArray();

    /** Releases the native ad of every container of every slot. */
    @Override
    public void destroy() {
        for (int i = 0; i < entries.size(); i++) {
            BannerManager manager = (BannerManager) entries.valueAt(i);
            for (Object container : new ArrayList(manager.requests.keySet())) {
                manager.destroyAd((ViewGroup) container);
            }
        }
    }
}
