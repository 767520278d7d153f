// Google Mobile Ads' runtime services (its system utils and its error reporter), under the name the decompiled files use.
package app.weather.ui;

import android.util.Log;

import system.SystemUtils;

public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();

    public final SystemUtils utils = new SystemUtils();
    public final ErrorReporter errorReporter = new ErrorReporter();

    private ServiceRegistry() {
    }

    /** Writes a caught SDK error to the log. */
    public static final class ErrorReporter {
        public void report(String where, Throwable error) {
            Log.w("Ads", where, error);
        }
    }
}
