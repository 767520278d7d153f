/*
 * Abstract int-keyed cache over a SparseArray; subclasses decide how get resolves an id.
 */
package cache;

import android.util.SparseArray;

import entry.CacheEntry;

public abstract class SparseCache {

    public final SparseArray entries = new SparseArray<>();

    public abstract CacheEntry get(int id);
}
