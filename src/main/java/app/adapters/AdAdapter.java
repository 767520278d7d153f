package app.adapters;

import ad.CachedAd;
import entry.CacheEntry;

/**
 * A format group of AdAdapterProvider: its slots sit in entries, keyed by slot id.
 */
public interface AdAdapter extends CacheEntry, CachedAd {
}
