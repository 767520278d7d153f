/*
 * Builds a SuspendingDelegate whose suspending body runs RefreshLoopCoroutineKt.refreshLoop
 * against the flow collector it is given.
 */
package app.earthquake;

import app.notification.SuspendingDelegate;

import java.util.List;

public final class SessionFactory {
    public static SuspendingDelegate create() {
        List items = EarthquakeRepository.INSTANCE.getCachedQuakes();
        // The intersection cast makes the lambda a suspending two-argument function taking a
        // collector and a continuation.
        return new SuspendingDelegate(5, (kotlin.jvm.functions.Function2 & kotlin.coroutines.jvm.internal.SuspendFunction) (collector, c) -> RefreshLoopCoroutineKt.refreshLoop((kotlinx.coroutines.flow.FlowCollector) collector, (kotlin.coroutines.Continuation) c));
    }
}
