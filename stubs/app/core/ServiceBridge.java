// Firebase measurement's service connection (the measurement service and the remote app instance service), under the name the decompiled files use.
package app.core;

public class ServiceBridge {
    public Object service;
    public AppInstanceService appInstance;
    public long lastProcessed;

    public void markProcessed() {
        lastProcessed = System.currentTimeMillis();
    }
}
