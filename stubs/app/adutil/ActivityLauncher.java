// Google Mobile Ads' activity launcher, under the name the decompiled files use: starts the intent.
package app.adutil;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.ads.tl;

public final class ActivityLauncher {
    public static void launch(Context context, Intent intent) {
        context.startActivity(intent);
    }

    public static void launchTracked(Context context, Intent intent, tl tracker, Object trackingInfo) {
        context.startActivity(intent);
    }
}
