// kotlin.jvm.functions.Function3, under the name the decompiled files use (invoke is i).
package B6;

import kotlin.jvm.functions.Function3;

public interface d_2 extends Function3<Object, Object, Object, Object> {
    Object i(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return i(p1, p2, p3);
    }
}
