package callbacks;

import java.util.ArrayList;

/**
 * Two lists of one-argument callbacks (kind 15) that a WidgetLifecycleObserver of kind 2 runs with
 * the lifecycle owner: the first list when the owner comes up, the second when it goes down. The
 * callers name the two lists differently (enter/start/primary and destroy/stop/secondary); each
 * pair of names is the same two lists.
 */
public final class CallbackList {
    public final int kind;

    public final ArrayList enterCallbacks = new ArrayList();
    public final ArrayList destroyCallbacks = new ArrayList();

    public final ArrayList onStartCallbacks = enterCallbacks;
    public final ArrayList onStopCallbacks = destroyCallbacks;
    public final ArrayList startCallbacks = enterCallbacks;
    public final ArrayList stopCallbacks = destroyCallbacks;
    public final ArrayList primaryCallbacks = enterCallbacks;
    public final ArrayList secondaryCallbacks = destroyCallbacks;

    public CallbackList(int kind) {
        this.kind = kind;
    }
}
