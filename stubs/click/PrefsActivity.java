// Google Mobile Ads' ad overlay (the full-screen ad's activity delegate) under the name the decompiled files use; no ad is shown here.
package click;

import android.app.Activity;

public class PrefsActivity {
    /** Closes the overlay's activity. */
    public void close() {
        if (activity != null) {
            activity.finish();
        }
    }

    public int state;
    public Activity activity;
}
