// Firebase measurement's broadcast helpers, under the name the decompiled files use.
package app.core;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class BroadcastCompat {
    private BroadcastCompat() {
    }

    public static BroadcastOptions applyDefaults(BroadcastOptions options) {
        return options;
    }

    public static void sendBroadcast(Context context, Intent intent, Bundle options) {
        context.sendBroadcast(intent, null, options);
    }
}
