package util;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;

/**
 * The application, for widget code that runs without a context of its own (updaters started
 * from broadcasts, services and the app scope).
 */
public final class AppHolder {
    /** Set when the application starts; null in a process where it has not started yet. */
    public static Application instance;

    private AppHolder() {
    }

    public static Context context() {
        Application app = instance;
        if (app == null) {
            // The process's application is there even before anything assigned it here.
            app = ActivityThread.currentApplication();
            instance = app;
        }
        return app;
    }
}
