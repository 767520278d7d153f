// Firebase measurement's engagement recorder, under the name the decompiled files use; data is its session tracker.
package app.core;

import android.util.Log;

public class EngagementRecorder {
    public Object data;
    private long lastTime;

    /** Records the engagement time since the last call and returns whether any was recorded. */
    public boolean recordEngagement(boolean force, boolean fromTimer, long time) {
        long elapsed = lastTime == 0 ? 0 : time - lastTime;
        lastTime = time;
        Log.v("FA", "Recording user engagement, ms: " + elapsed);
        return force || elapsed >= 1000L;
    }
}
