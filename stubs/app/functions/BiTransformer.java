// kotlin.jvm.functions.Function2 (invoke also answers to transform), under the name the files use.
package app.functions;

import kotlin.jvm.functions.Function2;

public interface BiTransformer extends Function2<Object, Object, Object> {
    default Object transform(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    @Override
    default Object invoke(Object p1, Object p2) {
        return transform(p1, p2);
    }
}
