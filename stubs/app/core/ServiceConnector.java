// Firebase measurement's connector to the remote measurement service, under the name the decompiled files use; no remote service binds here, so work runs locally or is dropped.
package app.core;

import android.content.ComponentName;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public class ServiceConnector extends MeasurementComponent {
    public RemoteScreenService remote;
    public ScheduledExecutorService retryExecutor;
    public Object pendingScreen;
    private final List<Runnable> queue = new ArrayList<>();

    public ServiceConnector(MeasurementService service) {
        this.service = service;
        this.host = service;
    }

    public boolean isRemoteAvailable() {
        return remote != null;
    }

    public void connect() {
    }

    public void reconnect() {
        connect();
    }

    public void disconnect() {
        remote = null;
        queue.clear();
    }

    public void restart() {
        disconnect();
        connect();
    }

    public void onDisconnected(ComponentName name) {
        remote = null;
    }

    public void onServiceDisconnected(ComponentName name) {
        onDisconnected(name);
    }

    /** Runs the call at once while the remote service is bound, otherwise keeps it for later. */
    public void runOrQueue(Runnable call) {
        if (remote != null) {
            call.run();
        } else {
            queue.add(call);
        }
    }

    public void enqueue(Runnable call) {
        runOrQueue(call);
    }

    public boolean canSendAppInfo() {
        return remote != null;
    }

    public EventBatch buildAppInfo(boolean includeAll) {
        return new EventBatch(((MeasurementService) service).context.getPackageName());
    }

    public AppMetadata buildAppMetadata(boolean includeAll) {
        return new AppMetadata(((MeasurementService) service).context.getPackageName());
    }

    /** Whether the remote service is new enough for direct consent calls; none is bound here. */
    public boolean isUpToDate() {
        return remote != null;
    }

    /** Asks the remote service for the app instance id; unbound, the reference stays empty. */
    public void requestAppInstanceId(java.util.concurrent.atomic.AtomicReference<Object> result) {
        runOrQueue(() -> {
        });
    }

    public void applyStoredConsent(Object consentState) {
        runOrQueue(() -> {
        });
    }

    public void clearPendingScreen() {
        pendingScreen = null;
    }
}
