// Firebase measurement's event processor (apps by id, queued work), under the name the decompiled files use.
package app.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventProcessor {
    public final MeasurementService service;
    public List<Runnable> pendingTasks;
    public final Map<String, EventBatch> apps = new HashMap<>();
    public final Map<String, Object> events = new HashMap<>();

    public EventProcessor(MeasurementService service) {
        this.service = service;
    }

    public void checkWorker() {
    }

    public DiagnosticsSink getScheduler() {
        return service.diagnostics;
    }

    public EventBatch findApp(String appId) {
        return apps.get(appId);
    }

    public void clearEvent(ClientEvent event, EventBatch app) {
        events.remove(app.appId);
    }

    public void applyEvent(ClientEvent event, EventBatch app) {
        events.put(app.appId, event.value.get());
    }

    public void drainPending() {
        if (pendingTasks == null) {
            return;
        }
        List<Runnable> tasks = pendingTasks;
        pendingTasks = null;
        for (Runnable task : tasks) {
            task.run();
        }
    }
}
