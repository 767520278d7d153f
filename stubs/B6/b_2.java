// kotlin.jvm.functions.Function1, under the name the decompiled files use (invoke is k).
package B6;

import kotlin.jvm.functions.Function1;

public interface b_2 extends Function1<Object, Object> {
    Object k(Object p1);

    @Override
    default Object invoke(Object p1) {
        return k(p1);
    }
}
