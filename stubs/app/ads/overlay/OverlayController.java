// Google Mobile Ads' ad overlay controller, under the name the decompiled files use: its activity, state, and events sent to the ad.
package app.ads.overlay;

import android.app.Activity;
import android.util.Log;

import java.util.Map;

public class OverlayController {
    public Activity activity;
    public boolean shouldFinish;
    public boolean opened;
    public String token;
    public Object overlayState;

    /** Sends an overlay event to the ad; the stand-in has no ad, so it is only logged. */
    public void sendEvent(Map params, String name) {
        Log.d("Ads", "Overlay event " + name + " " + params);
    }
}
