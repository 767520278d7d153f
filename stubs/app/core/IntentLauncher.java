// Google Mobile Ads' click-through launcher, under the name the decompiled files use; with no launch info there is nothing to open.
package app.core;

import android.content.Context;

import app.adlaunch.LaunchInfo;
import com.google.android.gms.internal.ads.tl;

public final class IntentLauncher {
    public static boolean launch(Context context, LaunchInfo launchInfo, Object closeListener, Object options,
            tl tracker, Object trackingInfo) {
        return false;
    }
}
