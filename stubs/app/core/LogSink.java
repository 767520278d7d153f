// Firebase measurement's log channel (one priority), under the name the decompiled files use: writes to the log.
package app.core;

import android.util.Log;

public class LogSink {
    private final int priority;

    public LogSink(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, "FA", message);
    }

    public void log(Object value, String message) {
        Log.println(priority, "FA", message + ": " + value);
    }

    public void log(Object first, Object second, String message) {
        Log.println(priority, "FA", message + ": " + first + ", " + second);
    }

    public void log(Object first, Object second, Object third, String message) {
        Log.println(priority, "FA", message + ": " + first + ", " + second + ", " + third);
    }

    /** The message first, then its three values. */
    public void logFormatted(String message, Object first, Object second, Object third) {
        log(first, second, third, message);
    }

    public void logWith(Object value, String message) {
        log(value, message);
    }

    public void logValue(Object value, String message) {
        log(value, message);
    }

    public void logValues(Object first, Object second, String message) {
        log(first, second, message);
    }
}
