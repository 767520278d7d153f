// Firebase measurement's delayed task on the worker (kind 0 fetches triggers, 2 refreshes TCF), under the name the decompiled files use.
package app.core;

import android.os.Handler;
import android.os.Looper;

public final class DelayedAction implements Runnable {
    public final EventCoordinator coordinator;
    public final MeasurementService service;
    public final int kind;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DelayedAction(EventCoordinator coordinator, MeasurementService service, int kind) {
        this.coordinator = coordinator;
        this.service = service;
        this.kind = kind;
    }

    public void schedule(long delayMillis) {
        handler.removeCallbacks(this);
        handler.postDelayed(this, Math.max(0L, delayMillis));
    }

    @Override
    public void run() {
        service.dispatcher.post(kind == 2 ? coordinator::refreshTcfData : coordinator::processTriggers);
    }
}
