// Glide's Option.CacheKeyUpdater, under the name MultiTypeHolder uses.
package w1;

import java.security.MessageDigest;

public interface f_2 {
    void j(byte[] keyBytes, Object value, MessageDigest digest);
}
