/*
 * Keeps the locals of a suspended PollingMonitor.runLoop call across suspension. When resumed, p
 * stores the result, sets the sign bit of label to mark a resume, and re-enters runLoop with
 * false.
 */
package app.storage;

public final class CheckContinuation extends v6.c_2 {
    public boolean force;
    public int count;
    public Object result;
    public int label;
    public final PollingMonitor outer;
    public PollingMonitor savedMonitor;
    public boolean valid;

    public CheckContinuation(PollingMonitor pollingMonitor, v6.c_2 continuation) {
        super(continuation);
        this.outer = pollingMonitor;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.runLoop(false, this);
    }
}
