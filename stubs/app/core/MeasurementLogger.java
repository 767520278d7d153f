// Firebase measurement's logger, under the name the decompiled files use: each channel writes to the log.
package app.core;

import android.util.Log;

public class MeasurementLogger {
    public final Channel error = new Channel(Log.ERROR);
    public final Channel warnLog = new Channel(Log.WARN);
    public final Channel info = new Channel(Log.INFO);
    public final Channel debug = new Channel(Log.DEBUG);
    public final Channel trace = new Channel(Log.VERBOSE);
    public final Channel verboseLog = new Channel(Log.VERBOSE);
    public final Channel errorLog = error;
    public final Channel warning = warnLog;
    public final Channel warnings = warnLog;
    public final Channel infoLog = info;
    public final Channel debugLog = debug;
    public final Channel verbose = verboseLog;

    public final Channel notice = new Channel(Log.WARN);
    public final Channel severe = error;

    /** Wraps an app id so it is logged as such. */
    public static AppIdentity wrapAppId(String appId) {
        return new AppIdentity(appId);
    }

    public static final class Channel extends LogSink {
        Channel(int priority) {
            super(priority);
        }
    }
}
