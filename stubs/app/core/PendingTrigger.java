// Firebase measurement's pending trigger-URI registration, under the name the decompiled files use.
package app.core;

public class PendingTrigger {
    public boolean cancelled;

    public void cancel() {
        cancelled = true;
    }
}
