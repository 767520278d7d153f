// Lottie's network-cache provider (the context whose cache directory holds the cache), under the name the decompiled files use.
package cache;

import android.content.Context;

public class CacheContext {
    public final Context context;

    public CacheContext(Context context) {
        this.context = context;
    }
}
