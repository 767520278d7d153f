// kotlinx.coroutines' Flow (b = collect), under the name the decompiled files use.
package W7;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public interface g_2 extends Flow {
    Object b(h_2 collector, Continuation continuation);

    @Override
    default Object collect(FlowCollector collector, Continuation continuation) {
        return b(h_2.of(collector), continuation);
    }
}
