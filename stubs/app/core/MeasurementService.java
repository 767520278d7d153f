// Firebase measurement's service (its component graph), under the name the decompiled files use.
package app.core;

import android.content.Context;

public class MeasurementService {
    public Context context;
    /** Its clock. */
    public final Object clock = new Object();
    public final MeasurementLogger logger = new MeasurementLogger();
    public final TaskDispatcher dispatcher = new TaskDispatcher();
    public WorldWeatherOnlineAioNcContinuation continuation;

    /** Checks a component was created. */
    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** Checks a component is ready for use. */
    public static void checkReady(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** Checks a component was created. */
    public static void ensureInitialized(Object component) {
        checkReady(component);
    }

    /** Checks a component was created. */
    public static void ensureReady(Object component) {
        checkReady(component);
    }

    /** Checks a component was created. */
    public static void ensureStarted(Object component) {
        checkReady(component);
    }

    /** Checks a component was created. */
    public static void ensureLoggerReady(Object component) {
        checkReady(component);
    }

    /** Checks a component was created. */
    public static void ensureCreated(Object component) {
        checkReady(component);
    }

    /** Checks a component was created. */
    public static void ensureNotNull(Object component) {
        checkReady(component);
    }

    /** Checks a component was created. */
    public static void checkLogger(Object component) {
        checkReady(component);
    }

    /** Checks a component was created. */
    public static void checkStore(Object component) {
        checkReady(component);
    }

    /** Checks a component was created. */
    public static void checkComponent(Object component) {
        checkReady(component);
    }

    /** Whether measurement collection is enabled; the stand-in app logs events through FirebaseAnalytics instead. */
    public boolean isEnabled() {
        return false;
    }
}
