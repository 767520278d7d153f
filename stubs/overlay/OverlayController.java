// Google Mobile Ads' LMD overlay controller, under the name the decompiled files use (stand-in: events go to the log).
package overlay;

import android.util.Log;

import java.util.Map;

public class OverlayController {
    public String token;
    public Object overlayState;
    public boolean opened;

    public void sendEvent(Map params, String name) {
        Log.d("Ads", name + " " + params);
    }
}
