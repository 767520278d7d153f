package compat;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Platform calls of newer API levels, kept apart so that older devices never load them.
 */
public final class PlatformCompat {

    private PlatformCompat() {
    }

    /** Asks the launcher to pin a widget of provider (API 26); successCallback reports the new widget. */
    public static boolean requestPinAppWidget(AppWidgetManager manager, ComponentName provider, PendingIntent successCallback) {
        return manager.requestPinAppWidget(provider, null, successCallback);
    }

    /**
     * API 33 wants every runtime receiver marked. The widget pin callback comes from this app's
     * own PendingIntent, so the receiver is not exported.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
