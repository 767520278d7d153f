/*
 * Suspension state for PollingMonitor.startWatch. p saves the resumed value, sets label's sign bit
 * as a resume marker, and calls startWatch again with itself.
 */
package app.storage;

public final class DownloadContinuation extends v6.c_2 {
    public Object result;
    public int label;
    public final PollingMonitor outer;
    public PollingMonitor savedMonitor;

    public DownloadContinuation(PollingMonitor pollingMonitor, v6.c_2 continuation) {
        super(continuation);
        this.outer = pollingMonitor;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.startWatch(this);
    }
}
