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

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void log(Object value, String message) {
            Log.println(priority, "FA", message + ": " + value);
        }

        public void logWith(Object value, String message) {
            log(value, message);
        }

        public void logValue(Object value, String message) {
            log(value, message);
        }

        public void logValues(Object first, Object second, String message) {
            Log.println(priority, "FA", message + ": " + first + ", " + second);
        }
    }
}
