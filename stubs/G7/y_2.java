// kotlin-reflect's LazyWrappedType, under the name the decompiled files use.
package G7;

import F7.b_2;

import kotlin.jvm.functions.Function0;

public final class y_2 implements w_2 {
    private final b_2 storageManager;
    private final Function0 computation;
    private w_2 computed;

    public y_2(b_2 storageManager, Function0 computation) {
        this.storageManager = storageManager;
        this.computation = computation;
    }

    /**
     * This stub ignores the storage manager and caches in a plain field, unlike kotlin-reflect's
     * LazyWrappedType, which memoizes through the storage manager's lazy value.
     */
    private w_2 delegate() {
        if (computed == null) {
            computed = (w_2) computation.invoke();
        }
        return computed;
    }

    @Override
    public K_2 c0() {
        return delegate().c0();
    }

    @Override
    public boolean isMarkedNullable() {
        return delegate().isMarkedNullable();
    }
}
