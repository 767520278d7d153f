package banner;

import android.util.SparseArray;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Map;

import app.adapters.AdAdapter;
import app.ads3.BannerAdHelper;
import app.ads4.AdViewWrapper;

/**
 * Holds the banner slots: BannerAdHelper (and BannerAdVariant) by slot id 200-206.
 */
public final class BannerGroup implements AdAdapter {
    public final SparseArray entries = new SparseArray();

    /** Destroys every banner view of every slot and takes it out of its container. */
    @Override
    public void destroy() {
        for (int i = 0; i < entries.size(); i++) {
            BannerAdHelper helper = (BannerAdHelper) entries.valueAt(i);
            for (Map.Entry entry : new ArrayList<Map.Entry>(helper.adViews.entrySet())) {
                ((AdViewWrapper) entry.getValue()).destroy();
                ((ViewGroup) entry.getKey()).removeAllViews();
            }
            helper.adViews.clear();
            helper.pendingGroups.clear();
        }
    }
}
