package app.storage;

public final class RefreshContinuation extends v6.h_2 implements B6.c_2 {
    public final PollingMonitor owner;

    public RefreshContinuation(PollingMonitor pollingMonitor, t6.c_2 continuation) {
        super(2, continuation);
        this.owner = pollingMonitor;
    }

    @Override
    public final t6.c_2 m(Object obj, t6.c_2 continuation) {
        // Each start gets its own instance bound to the same owner.
        return new RefreshContinuation(this.owner, continuation);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        // Builds a fresh instance for the given continuation, runs it at once and returns unit.
        RefreshContinuation refreshContinuation = (RefreshContinuation) m(scope, (t6.c_2) continuation);
        p6.n_2 unit = p6.n_2.a;
        refreshContinuation.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        m4.c_2.r(obj);
        PollingMonitor pollingMonitor = this.owner;
        // Reads the source anew on every run and publishes the current value to stateFlow.
        pollingMonitor.stateFlow.setValue(pollingMonitor.source.get());
        return p6.n_2.a;
    }
}
