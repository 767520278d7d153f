package app.ads;

import app.ads2.AdLoader;
import appopen.AdRegistry;

import app.adapters.AdAdapter;

import cache.SparseCache;

public final class AdAdapterProvider extends SparseCache {
    public static final AdRegistry registry;

    static {
        // Before get can ever return the registry, one AdLoader is registered in it under key 500.
        AdRegistry adLoaderCache = new AdRegistry(0);
        AdLoader adLoader = new AdLoader();
        adLoaderCache.entries.put(500, adLoader);
        registry = adLoaderCache;
    }

    @Override
    public final AdAdapter get(int i) {
        // Type 4 is served by the shared registry; all others come from the cache.
        if (i == 4) return registry;
        // Keys missing from entries yield null, so callers must handle an absent adapter.
        return (AdAdapter) entries.get(i, null);
    }
}
