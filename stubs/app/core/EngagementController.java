// Firebase measurement's engagement component (zzme: its service and worker checks), under the name the decompiled files use.
package app.core;

public class EngagementController {
    public Object service;

    public EngagementController(Object service) {
        this.service = service;
    }

    /** Measurement work runs on its worker; the stand-in has no thread to check. */
    public void checkThread() {
    }

    public void checkInitialized() {
    }
}
