package app.storage;

public final class FetchContinuation extends v6.c_2 {
    public int index;
    public Object result;
    public int label;
    public final PollingMonitor outer;
    public PollingMonitor savedMonitor;
    public long timestamp;

    public FetchContinuation(PollingMonitor pollingMonitor, v6.c_2 continuation) {
        super(continuation);
        this.outer = pollingMonitor;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells postState that this is a resumption, not a fresh
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.outer.postState(0, 0L, this);
    }
}
