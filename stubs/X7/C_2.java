// The emit block of kotlinx.coroutines' UndispatchedContextCollector ({ downstream.emit(it) }), under the
// name the decompiled files use.
package X7;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class C_2 implements Function2<Object, Continuation, Object> {
    public final FlowCollector downstream;

    public C_2(FlowCollector downstream, Continuation continuation) {
        this.downstream = downstream;
    }

    @Override
    public Object invoke(Object value, Continuation continuation) {
        return downstream.emit(value, continuation);
    }
}
