package entry;

import model.AdEntry;

/**
 * What a SparseCache hands out for a format key.
 */
public interface CacheEntry extends AdEntry {
}
