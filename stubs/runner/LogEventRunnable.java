// Firebase measurement's deferred logEvent task, under the name the decompiled files use (stand-in: writes the event to the log).
package runner;

import android.os.Bundle;
import android.util.Log;

public final class LogEventRunnable implements Runnable {
    public final Object logger;
    public final String appId;
    public final String name;
    public final Bundle params;

    public LogEventRunnable(Object logger, String appId, String name, Bundle params) {
        this.logger = logger;
        this.appId = appId;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        Log.v("FA", "Event " + appId + "/" + name + ": " + params);
    }
}
