// WorkManager's ConstraintController (one constraint watched through its ConstraintTracker), under the name the decompiled RefreshSuspendLambda uses; requestPool is the tracker's listener state around the real tracker.
package app.weather.sync;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

import java.util.LinkedHashSet;
import java.util.Set;

public abstract class AccuLatLonContinuation {
    public final RequestPool requestPool;

    public AccuLatLonContinuation(ConstraintTracker tracker) {
        this.requestPool = new RequestPool(tracker);
    }

    /** Whether the tracked state keeps the constraint from being met. */
    public abstract boolean isConstrained(Object value);

    /** The tracker's listeners, its last state, and the tracking it starts and stops. */
    public static final class RequestPool {
        public final Object lock = new Object();
        public final Set pending = new LinkedHashSet();
        public Object current;
        private final ConstraintTracker tracker;

        RequestPool(ConstraintTracker tracker) {
            this.tracker = tracker;
        }

        public Object createValue() {
            return tracker.getInitialState();
        }

        public void startWork() {
            tracker.startTracking();
        }

        public void stopWork() {
            tracker.stopTracking();
        }
    }
}
