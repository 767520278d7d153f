// Firebase measurement's core (zznv: event sending, record store, upload queue and sGTM backoff), under the name the decompiled files use. The stand-in keeps nothing and sends nothing: each event is written to the log.
package app.core;

import java.util.HashMap;

public class MeasurementCore {
    private final MeasurementLogger logger = new MeasurementLogger();
    private final Object clock = new Object();
    public final MeasurementConfigStore configStore = new MeasurementConfigStore();
    public StyleDefault styleDefault;
    public MeasurementDatabase database;
    public final HashMap backoffMap = new HashMap();

    public static void checkNotNull(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public MeasurementLogger logger() {
        return logger;
    }

    public Object getClock() {
        return clock;
    }

    /** Work runs on the measurement worker; the stand-in has no thread to check. */
    public void beginOperation() {
    }

    public void checkServiceReady() {
    }

    public MeasurementDatabase getDatabaseHelper() {
        checkNotNull(database);
        return database;
    }

    public void sendEvent(WeatherDetailHolder event, AppRecord app) {
        logger.info.logValues(event.name, app.appId, "Logging event. name, appId");
    }

    public void storeRecord(WeatherDetailHolder event, String appId) {
        logger.info.logValues(event.name, appId, "Storing event. name, appId");
    }

    public void processSuccess(AccuSearchContinuation request, AppRecord app) {
        logger.info.logValue(app.appId, "Consent request served for");
    }

    public void processFailure(AccuSearchContinuation request, AppRecord app) {
        logger.warning.logValue(app.appId, "Consent request failed for");
    }

    public void handleSuccess(EventWrapper wrapper, AppRecord app) {
        logger.info.logValue(app.appId, "Conditional event handled for");
    }

    public void handleFailure(Object event, AppRecord app) {
        logger.warning.logValue(app.appId, "Conditional event dropped for");
    }

    /** Clears the sGTM upload state of an app. */
    public void resetFor(String appId) {
        backoffMap.clear();
    }

}
