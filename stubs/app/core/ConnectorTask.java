// Firebase measurement's connector task (kind 0 reconnects), under the name the decompiled files use.
package app.core;

public final class ConnectorTask implements Runnable {
    public final ServiceConnector connector;
    public final int kind;

    public ConnectorTask(ServiceConnector connector, int kind) {
        this.connector = connector;
        this.kind = kind;
    }

    @Override
    public void run() {
        connector.connect();
    }
}
