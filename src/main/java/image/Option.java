/*
 * A named image-loading setting made of a non-empty key, a default value and a CacheKeyUpdater
 * that feeds the key and a chosen value into a disk-cache digest. The key alone decides identity.
 */
package image;

import app.core.LambdaGroup;

import android.text.TextUtils;

import builders.StringBuilders;

public final class Option {
    /**
     * Updater shared by every Option created through of().
     */
    public static final LambdaGroup DEFAULT_UPDATER = new LambdaGroup(28);
    public final CacheKeyUpdater updater;
    /**
     * Encoded key bytes, filled lazily by Options.updateDiskCacheKey; because the field is
     * volatile, bytes stored by one thread are visible to others.
     */
    public volatile byte[] keyBytes;
    public final String key;
    public final Object value;

    public Option(String key, Object value, CacheKeyUpdater updater) {
        // TextUtils.isEmpty is true for both null and zero-length keys, so either kind is
        // rejected.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    /**
     * Parameters are value then key, the reverse of the constructor's order.
     */
    public static Option of(Object value, String key) {
        return new Option(key, value, DEFAULT_UPDATER);
    }

    @Override
    public boolean equals(Object o) {
        // Two options with the same key are equal even when their defaults or updaters differ, so
        // a map keyed by Option holds at most one entry per key.
        if (o instanceof Option) {
            Option option = (Option) o;
            return key.equals(option.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("Option{key='"), key, "'}");
    }
}
