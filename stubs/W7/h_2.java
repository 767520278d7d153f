// kotlinx.coroutines' FlowCollector (l = emit), under the name the decompiled files use.
package W7;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface h_2 extends FlowCollector<Object> {
    Object l(Object value, Continuation continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return l(value, continuation);
    }

    /** The collector itself when it is an h_2, else an h_2 that emits to it. */
    static h_2 of(FlowCollector collector) {
        if (collector instanceof h_2) {
            return (h_2) collector;
        }
        return (value, continuation) -> collector.emit(value, continuation);
    }
}
