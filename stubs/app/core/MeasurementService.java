// Firebase measurement's service (its component graph), under the name the decompiled files use.
package app.core;

public class MeasurementService {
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
}
