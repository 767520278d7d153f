// kotlinx.coroutines' MutableStateFlow (g = value, h = set value, i = updateState), under the name the
// decompiled files use; it hands every call to a real MutableStateFlow.
package W7;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Wraps a real MutableStateFlow and forwards every read, write, emit and collect to it, so a value
 * set through h, setValue or emit reaches collectors of both collect and b.
 */
public class I_2 implements MutableStateFlow, A_2, g_2 {
    private final MutableStateFlow<Object> state;

    public I_2(Object initialValue) {
        this.state = StateFlowKt.MutableStateFlow(initialValue);
    }

    public final Object g() {
        return state.getValue();
    }

    public final void h(Object value) {
        state.setValue(value);
    }

    /** updateState: a null expected state sets the value unconditionally, as the value setter does. */
    public final boolean i(Object expect, Object update) {
        if (expect == null) {
            state.setValue(update);
            return true;
        }
        return state.compareAndSet(expect, update);
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        return state.compareAndSet(expect, update);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return state.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(Object value) {
        return state.tryEmit(value);
    }

    @Override
    public StateFlow getSubscriptionCount() {
        return state.getSubscriptionCount();
    }

    @Override
    public void resetReplayCache() {
        state.resetReplayCache();
    }

    @Override
    public List getReplayCache() {
        return state.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return state.collect(collector, continuation);
    }

    @Override
    public Object b(h_2 collector, Continuation continuation) {
        return state.collect(collector, continuation);
    }

    @Override
    public String toString() {
        return "I_2(value=" + state.getValue() + ')';
    }
}
