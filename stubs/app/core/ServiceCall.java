// Firebase measurement's remote-service call (kind 2: the app went to the background), under the name the decompiled files use.
package app.core;

public final class ServiceCall implements Runnable {
    public final ServiceConnector connector;
    public final AppMetadata metadata;
    public final int kind;

    public ServiceCall(ServiceConnector connector, AppMetadata metadata, int kind) {
        this.connector = connector;
        this.metadata = metadata;
        this.kind = kind;
    }

    /** No remote measurement service is bound here, so there is no one to call. */
    @Override
    public void run() {
    }
}
