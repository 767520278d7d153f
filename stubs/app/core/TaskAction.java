// Firebase measurement's remote call of a connector (kind 1 sends the DMA consent), under the name the decompiled files use; no remote service is bound here.
package app.core;

public final class TaskAction implements Runnable {
    public final ServiceConnector connector;
    public final int kind;

    public TaskAction(ServiceConnector connector, int kind) {
        this.connector = connector;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
