// kotlin's lazy { }, under the second name the decompiled files use (p6.k_2 holds it).
package app.deferred;

import kotlin.jvm.functions.Function0;

public final class LazyValue extends p6.k_2 {
    public LazyValue(Function0 initializer) {
        super(initializer);
    }
}
