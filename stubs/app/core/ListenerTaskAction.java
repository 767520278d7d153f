// Firebase measurement's remote call that sends the app info, under the name the decompiled files use; no remote service is bound here.
package app.core;

public final class ListenerTaskAction implements Runnable {
    public final ServiceConnector connector;
    public final EventBatch appInfo;

    public ListenerTaskAction(ServiceConnector connector, EventBatch appInfo) {
        this.connector = connector;
        this.appInfo = appInfo;
    }

    @Override
    public void run() {
    }
}
