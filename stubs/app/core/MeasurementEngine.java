// Firebase measurement's engine, under the name the decompiled files use: its store, logger, clock, worker checks and pending trigger-URI notifications.
package app.core;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class MeasurementEngine {
    public final MeasurementStore store = new MeasurementStore();
    public final ArrayDeque pendingTriggerPackages = new ArrayDeque();
    public long lastTriggerBroadcastTime;
    public final Host host;
    private final MeasurementLogger logger = new MeasurementLogger();
    private final Object clock = new Object();
    private final Scheduler scheduler = new Scheduler();

    public MeasurementEngine(Context context) {
        this.host = new Host(context);
    }

    public static void requireInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public void ensureReady() {
    }

    public Scheduler scheduler() {
        return scheduler;
    }

    public Object clock() {
        return clock;
    }

    public MeasurementLogger logger() {
        return logger;
    }

    /** Handles a service call for an app; the stand-in has no stored data to answer with. */
    public List handleRequest(RequestInfo request, Bundle extras) {
        return new ArrayList();
    }

    public void processPendingTriggers() {
    }

    public static final class Host {
        public final Context context;

        Host(Context context) {
            this.context = context;
        }
    }

    public static final class Scheduler {
        public void assertWorkerThread() {
        }
    }
}
