/*
 * Writes option key bytes and a value into a MessageDigest.
 */
package image;

import java.security.MessageDigest;

public interface CacheKeyUpdater {

    void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
