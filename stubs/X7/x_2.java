// kotlinx.coroutines' SafeCollector (q = releaseIntercepted), under the name the decompiled files use.
package X7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.SafeCollector;

/**
 * Forwards emit to a wrapped SafeCollector; q releases its intercepted continuation.
 */
public final class x_2 implements FlowCollector {
    private final SafeCollector safe;

    public x_2(FlowCollector collector, CoroutineContext collectContext) {
        this.safe = new SafeCollector(collector, collectContext);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return safe.emit(value, continuation);
    }

    public void q() {
        safe.releaseIntercepted();
    }
}
