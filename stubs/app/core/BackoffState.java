// Firebase measurement's sGTM backoff of one destination (failures so far and the next retry time), under the name the decompiled files use.
package app.core;

public class BackoffState {
    // First retry after a minute, doubling with each failure up to a day.
    private static final long BASE_DELAY = 60000L;
    private static final long MAX_DELAY = 86400000L;
    public int failures = 1;
    public long nextRetryTime;

    public BackoffState(MeasurementCore core) {
        this.nextRetryTime = computeNextRetry();
    }

    public long computeNextRetry() {
        long delay = BASE_DELAY << Math.min(failures - 1, 20);
        return System.currentTimeMillis() + Math.min(delay, MAX_DELAY);
    }
}
