// Google Mobile Ads' signal cache keyed by whether third-party cookies are accepted (entries and waiting requests), under the name the decompiled files use.
package app.cookie;

import android.content.Context;
import android.util.Pair;

import java.util.HashMap;

public class CookieCache {
    public final Context appContext;
    public final HashMap cacheByKey = new HashMap();
    public final HashMap pendingByKey = new HashMap();

    public CookieCache(Context context) {
        this.appContext = context.getApplicationContext();
    }

    /** Hands a cached value to the waiting request's callback (pair.first is the callback). */
    public void deliverCached(CookieCacheEntry entry, Pair request, boolean fromCache) {
        if (request.first instanceof CookieConsumer) {
            ((CookieConsumer) request.first).accept(entry.value, fromCache);
        }
    }

    /** A request waiting on a cached signal. */
    public interface CookieConsumer {
        void accept(Object value, boolean fromCache);
    }
}
