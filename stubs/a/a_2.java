// kotlin-reflect's storage getValue under the name the decompiled files use: r reads a lazy value for a delegated property.
package a;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class a_2 {
    private a_2() {
    }

    public static Object r(Object lazyValue, KProperty<?> property) {
        if (lazyValue instanceof Lazy) {
            return ((Lazy<?>) lazyValue).getValue();
        }
        return ((Function0<?>) lazyValue).invoke();
    }
}
