package appopen;

import android.util.SparseArray;

import app.adapters.AdAdapter;
import app.ads2.AdLoader;

/**
 * Holds the app-open slots by slot id. AdAdapterProvider's shared registry keeps the AdLoader
 * under 500; kind tells the shared registry (0) from a provider's own group (1).
 */
public final class AdRegistry implements AdAdapter {
    public final int kind;
    public final SparseArray entries = new SparseArray();

    public AdRegistry(int kind) {
        this.kind = kind;
    }

    /** Drops every loaded app-open ad; the reserved slots hold none. */
    @Override
    public void destroy() {
        for (int i = 0; i < entries.size(); i++) {
            Object slot = entries.valueAt(i);
            if (slot instanceof AdLoader) {
                ((AdLoader) slot).ad = null;
            }
        }
    }
}
