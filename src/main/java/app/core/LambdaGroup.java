// Glide's merged lambda group under the name the decompiled files use; kind 28 is Option's default
// cache-key updater, which adds nothing to the digest.
package app.core;

import image.CacheKeyUpdater;

import java.security.MessageDigest;

public final class LambdaGroup implements CacheKeyUpdater {
    public final int kind;

    public LambdaGroup(int kind) {
        this.kind = kind;
    }

    @Override
    public void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
    }
}
