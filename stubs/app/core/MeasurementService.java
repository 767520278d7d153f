// Firebase measurement's service (its component graph), under the name the decompiled files use.
package app.core;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

public class MeasurementService {
    public Context context;
    /** Its clock. */
    public final app.clock.TimeSource clock = new app.clock.TimeSource();
    public final MeasurementLogger logger = new MeasurementLogger();
    public final TaskDispatcher dispatcher = new TaskDispatcher();
    public WorldWeatherOnlineAioNcContinuation continuation;
    public final MeasurementStore storage = new MeasurementStore();
    public final PrefsStore prefs = new PrefsStore(this);
    public final ConfigReader config = new ConfigReader(this);
    public final Utils utils = new Utils(this);
    public final AnalyticsCollector collector = new AnalyticsCollector();
    public final UploadScheduler uploadScheduler = new UploadScheduler();
    public final DiagnosticsSink diagnostics = new DiagnosticsSink();
    public final EventCoordinator coordinator = new EventCoordinator(this);
    public final ListenerTask listenerTask = new ListenerTask(this);
    public ClientSetup clientSetup;
    public SessionState session;
    public LocalStore localStore;
    public ServiceConnector connector;
    public JobSchedulerHolder jobScheduler;
    /** The components that count themselves in initializedComponents when set up. */
    public int componentCount = 4;
    public final AtomicInteger initializedComponents = new AtomicInteger();
    public boolean initialized;
    public long creationTime = System.currentTimeMillis();
    public String configuredAppId;
    // The components that core's TaskRunner and the engagement tracker read.
    public final ConsentStore consentStore = new ConsentStore();
    public final AppMetadataStore appMetadata = new AppMetadataStore();
    public final BatchUploader uploader = new BatchUploader();
    public final app.time.TimeSource timeSource = new app.time.TimeSource();
    public final MeasurementStore store = storage;
    public final ScreenTracker screens = new ScreenTracker();

    /** Checks a component was created and initialized. */
    public static void checkInit(Object component) {
        checkReady(component);
    }

    public SessionState getSession() {
        return session;
    }

    public LocalStore getLocalStore() {
        return localStore;
    }

    public ServiceConnector getConnector() {
        return connector;
    }

    public ServiceConnector serviceConnector() {
        return connector;
    }

    /** 0 when collection is enabled; measurement is off here (3: disabled by the app). */
    public int getCollectionState() {
        return isEnabled() ? 0 : 3;
    }

    /** Uploading needs the measurement receiver and service, which this app does not declare. */
    public boolean isUploadPossible() {
        return false;
    }

    /** Checks a component was created. */
    public static void ensureLoaded(Object component) {
        checkReady(component);
    }

    /** Checks a component was created. */
    public static void ensureEnabled(Object component) {
        checkReady(component);
    }
    /** Its EventRecorder, once one is built; none is while measurement is off. */
    public Object events;
    private final DataStore dataStore = new DataStore();

    public DataStore getDataStore() {
        return dataStore;
    }

    /** Checks a component was created and is active. */
    public static void ensureActive(Object component) {
        checkReady(component);
    }

    /** The service's session data; the stand-in keeps none, so a reset has nothing to clear. */
    public static final class DataStore {
        public void reset() {
        }
    }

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
