// kotlin.jvm.functions.Function0 (invoke also answers to produce), under the name the files use.
package app.functions;

import kotlin.jvm.functions.Function0;

public interface Producer extends Function0<Object> {
    default Object produce() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return produce();
    }
}
