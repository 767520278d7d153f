// WorkManager's ConstraintController track() flow's close action (kind 12), under the name the decompiled RefreshSuspendLambda uses: the listener leaves the tracker, which stops tracking once it has none.
package actions;

import app.weather.sync.AccuDailyContinuation;
import app.weather.sync.AccuLatLonContinuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IndexedAction implements Function0<Unit> {
    private final AccuLatLonContinuation owner;
    public final int kind;
    private final AccuDailyContinuation listener;

    public IndexedAction(AccuLatLonContinuation owner, int kind, AccuDailyContinuation listener) {
        this.owner = owner;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public Unit invoke() {
        AccuLatLonContinuation.RequestPool pool = owner.requestPool;
        synchronized (pool.lock) {
            if (pool.pending.remove(listener) && pool.pending.isEmpty()) {
                pool.stopWork();
            }
        }
        return Unit.INSTANCE;
    }
}
