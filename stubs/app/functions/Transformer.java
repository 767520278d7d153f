// kotlin.jvm.functions.Function1 (invoke also answers to transform), under the name the files use.
package app.functions;

import kotlin.jvm.functions.Function1;

public interface Transformer extends Function1<Object, Object> {
    default Object transform(Object p1) {
        return invoke(p1);
    }

    @Override
    default Object invoke(Object p1) {
        return transform(p1);
    }
}
