// androidx.core's HandlerCompat.createAsync (API 28), under the name MultiTypeHolder uses.
package app.os;

import android.os.Handler;
import android.os.Looper;

public final class AsyncHandlers {
    private AsyncHandlers() {
    }

    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
