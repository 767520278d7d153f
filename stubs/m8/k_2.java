// kotlin-reflect's lazily computed type of a projection (the lambda of captureFromArguments), under the
// name the decompiled files use.
package m8;

import G7.N_2;

import kotlin.jvm.functions.Function0;

public final class k_2 implements Function0 {
    public final int kind;
    public final Object target;

    public k_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 2: the type of the projection. */
    @Override
    public Object invoke() {
        return ((N_2) target).b();
    }
}
