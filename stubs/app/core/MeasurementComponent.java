// Firebase measurement's component base (its service, worker-thread and init checks), shared by the stand-ins of its components.
package app.core;

public abstract class MeasurementComponent {
    public Object host;
    public Object service;
    public boolean initialized;
    public boolean created;

    public void checkOnWorker() {
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
        if (!created && !initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /** The component's own setup step; the caller marks it initialized afterwards. */
    public void initialize() {
        created = true;
    }
}
