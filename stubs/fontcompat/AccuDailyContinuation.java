// androidx ResourcesCompat.FontCallback, under the name the decompiled files use; callbackFailAsync(int) posts on the main thread.
package fontcompat;

import androidx.core.content.res.ResourcesCompat;

public abstract class AccuDailyContinuation extends ResourcesCompat.FontCallback {
    public final void callbackFailAsync(int reason) {
        callbackFailAsync(reason, null);
    }
}
