// Firebase measurement's session tracker, under the name the decompiled files use; service is its measurement service.
package app.core;

public class SessionTracker {
    public Object service;

    public void checkOnWorkerThread() {
    }

    public void checkOnWorker() {
    }

    public void checkThread() {
    }

    public void checkInitialized() {
    }
}
