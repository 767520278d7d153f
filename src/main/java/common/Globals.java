package common;

import android.app.Activity;
import android.app.Application;

import callbacks.AppCallback;

/**
 * Process-wide state that the application sets up in onCreate: the application itself, the
 * activity callback, and the activity that is in front.
 */
public final class Globals {
    public static Application application;

    /** Registered with the application by starter.start(). */
    public static AppCallback callback;

    /** The activity last resumed, or null when none is in front. */
    public static Activity foregroundActivity;

    /** How many activities of this process are started. */
    public static int startedCount;

    /** Makes the shared parts ready that need the application. */
    public static final Initializer initializer = new Initializer();

    /** Hands the callback to the application. */
    public static final Starter starter = new Starter();

    private Globals() {
    }

    public static final class Initializer {
        private boolean done;

        public void initialize() {
            if (application == null) {
                throw new IllegalStateException("Globals.application is not set");
            }
            if (done) {
                return;
            }
            done = true;
            foregroundActivity = null;
            startedCount = 0;
        }
    }

    public static final class Starter {
        private AppCallback registered;

        public void start() {
            AppCallback current = callback;
            if (current == null || current == registered) {
                return;
            }
            if (registered != null) {
                application.unregisterActivityLifecycleCallbacks(registered);
            }
            application.registerActivityLifecycleCallbacks(current);
            registered = current;
        }
    }
}
