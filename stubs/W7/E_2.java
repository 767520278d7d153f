// kotlinx.coroutines' flow functions (a = MutableStateFlow(), d = distinctUntilChanged, j = transformLatest),
// under the names the decompiled files use.
package W7;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class E_2 {
    private E_2() {
    }

    public static I_2 a(Object value) {
        return new I_2(value);
    }

    public static Flow d(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    public static X7.o_2 j(Flow flow, Function3 transform) {
        return new X7.o_2(FlowKt.transformLatest(flow, transform));
    }
}
