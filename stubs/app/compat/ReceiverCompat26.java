// androidx.core's ContextCompat receiver registration (API 26), under the name DispatchRunnable uses.
package app.compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;

public final class ReceiverCompat26 {
    private ReceiverCompat26() {
    }

    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, Handler scheduler, int flags) {
        context.registerReceiver(receiver, filter, permission, scheduler, flags);
    }
}
