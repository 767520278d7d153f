// Firebase measurement's session tracker, under the name the decompiled files use; service is its measurement service.
package app.core;

public class SessionTracker {
    public Object service;
    public boolean inBackground;
    /** Its ScreenEngagementTracker. */
    public Object engagementTracker;

    public void checkOnWorkerThread() {
    }

    public void checkOnWorker() {
    }

    public void checkThread() {
    }

    public void checkInitialized() {
    }
}
