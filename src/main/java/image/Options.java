/*
 * Maps Option to a chosen value and serves as a cache key: equality and hashing follow the stored
 * entries, and updateDiskCacheKey feeds each entry into a digest through its option's own updater.
 * get falls back to an option's default value when the map has no entry for it.
 */
package image;

import java.security.MessageDigest;

import androidx.collection.ArrayMap;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

public final class Options implements CacheKey {
    public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap();

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Index order in an ArrayMap follows the keys' hash codes, not the order in which entries
        // were added.
        for (int i = 0; i < values.size(); i++) {
            Option option = (Option) values.keyAt(i);
            Object value = values.valueAt(i);

            CacheKeyUpdater updater = option.updater;
            // Key bytes are encoded once and kept on the Option; two threads may both encode them,
            // but each stores the same bytes.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(CacheKey.CHARSET);
            }
            updater.update(option.keyBytes, value, messageDigest);
        }
    }

    public final Object get(Option option) {
        ArrayMap values = this.values;
        // containsKey is checked first so an entry explicitly mapped to null returns null; only
        // options that are absent from the map fall back to option.value.
        if (values.containsKey(option)) {
            return values.getOrDefault(option, null);
        } else {
            return option.value;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Options) {
            Options options = (Options) o;
            return values.equals(options.values);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + values + "}";
    }
}
