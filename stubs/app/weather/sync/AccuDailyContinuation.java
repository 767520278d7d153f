// WorkManager's ConstraintController listener inside its track() flow, under the name the decompiled RefreshSuspendLambda uses: each state the tracker reports is sent as whether the constraint is unmet.
package app.weather.sync;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;

public final class AccuDailyContinuation {
    private final AccuLatLonContinuation owner;
    private final ProducerScope scope;

    public AccuDailyContinuation(AccuLatLonContinuation owner, ProducerScope scope) {
        this.owner = owner;
        this.scope = scope;
    }

    public void onValueChanged(Object value) {
        ChannelsKt.trySendBlocking(scope.getChannel(), owner.isConstrained(value));
    }
}
