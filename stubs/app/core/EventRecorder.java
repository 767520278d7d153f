// Firebase measurement's event and user-property recorder, under the name the decompiled files use (stand-in: writes to the log).
package app.core;

import android.os.Bundle;
import android.util.Log;

public class EventRecorder {
    public void logEvent(String origin, String name, Bundle params, boolean fromApp, boolean checkConsent, long timestampMillis) {
        Log.v("FA", "Event " + origin + "/" + name + " at " + timestampMillis + ": " + params);
    }

    public void logEvent(long timestampMillis, Bundle params, String origin, String name) {
        logEvent(origin, name, params, true, true, timestampMillis);
    }

    public void setProperty(long timestampMillis, Object value, String origin, String name) {
        Log.v("FA", "User property " + origin + "/" + name + " = " + value + " at " + timestampMillis);
    }
}
