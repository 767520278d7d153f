package app.core;

import android.content.Context;

import util.AppHolder;

/**
 * The application, for notification code that runs without a context of its own (coroutines
 * started from the worker, the settings switch and the theme list); the one AppHolder keeps.
 */
public final class AppRuntime {
    private AppRuntime() {
    }

    /**
     * Looks the process's application up; it is there before any component of the app runs.
     */
    public static void ensureInitialized() {
        if (AppHolder.context() == null) {
            throw new IllegalStateException("AppRuntime: the application has not started");
        }
    }

    public static Context context() {
        ensureInitialized();
        return AppHolder.context();
    }
}
