/*
 * Holds a time and a delay. When run, it hands itself to the measurement dispatcher wrapped in a
 * kind-4 TaskRunner, so the real work happens later on that dispatcher and not on the current
 * thread.
 */
package app.core;

import app.holder.OwnerHolder;
import app.runner.TaskRunner;

import java.util.Objects;

public final class TimedRunnable implements Runnable {
    public final OwnerHolder holder;
    public final long timeMillis;
    public final long delayMillis;

    public TimedRunnable(OwnerHolder ownerHolder, long time, long delay) {
        Objects.requireNonNull(ownerHolder);
        this.holder = ownerHolder;
        this.timeMillis = time;
        this.delayMillis = delay;
    }

    @Override
    public final void run() {
        // holder.owner must be a SessionTracker whose service is a MeasurementService; otherwise
        // the casts throw ClassCastException.
        TaskDispatcher taskDispatcher = ((MeasurementService) ((SessionTracker) holder.owner).service).dispatcher;
        MeasurementService.checkReady(taskDispatcher);
        taskDispatcher.post(new TaskRunner(4, this));
    }
}
