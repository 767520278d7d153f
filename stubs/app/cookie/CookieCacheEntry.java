// Google Mobile Ads' cached signal (its value and when it expires), under the name the decompiled files use.
package app.cookie;

public class CookieCacheEntry {
    public final Object value;
    public final long expiresAt;

    public CookieCacheEntry(Object value, long expiresAt) {
        this.value = value;
        this.expiresAt = expiresAt;
    }
}
