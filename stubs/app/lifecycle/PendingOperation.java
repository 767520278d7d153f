// Google Play services' DeferredLifecycleHelper operation (a lifecycle call queued until the delegate exists; kind is the lifecycle step), under the name the decompiled files use.
package app.lifecycle;

public abstract class PendingOperation {
    public final int kind;

    protected PendingOperation(int kind) {
        this.kind = kind;
    }

    public abstract void run();
}
