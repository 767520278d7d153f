/*
 * Coroutine block of arity two that copies the current value of a PollingMonitor's source into
 * that monitor's state flow.
 */
package app.storage;

public final class RefreshContinuation extends v6.h_2 implements B6.c_2 {
    public final PollingMonitor owner;

    public RefreshContinuation(PollingMonitor pollingMonitor, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = pollingMonitor;
    }

    @Override
    public final kotlin.coroutines.Continuation m(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RefreshContinuation(this.owner, continuation);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        // Calling j creates a fresh instance bound to the same monitor through m and runs its body
        // at once with Unit. Because p returns Unit, the block finishes without suspending.
        RefreshContinuation refreshContinuation = (RefreshContinuation) m(scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = p6.n_2.a;
        refreshContinuation.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object obj) {
        // m4.c_2.r receives the incoming result before the state flow is touched. getCurrentValue
        // is read at the moment the block runs.
        m4.c_2.r(obj);
        PollingMonitor pollingMonitor = this.owner;
        pollingMonitor.getStateFlow().setValue(pollingMonitor.getSource().getCurrentValue());
        return p6.n_2.a;
    }
}
