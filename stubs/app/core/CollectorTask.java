// Firebase measurement's collector task (kind 3 registers triggers), under the name the decompiled files use; no measurement backend runs here.
package app.core;

public final class CollectorTask implements Runnable {
    public final AnalyticsCollector collector;
    public final int kind;

    public CollectorTask(AnalyticsCollector collector, int kind) {
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    public void run() {
        collector.pendingTrigger = null;
    }
}
