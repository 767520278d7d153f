// kotlin.jvm.functions.Function0, under the name the decompiled files use (invoke is a).
package B6;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
