// kotlin.jvm.functions.Function2 (also answers to transform), under the name the files use.
package app.functions;

public interface BiTransformer extends B6.c_2 {
    default Object transform(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    @Override
    default Object j(Object p1, Object p2) {
        return transform(p1, p2);
    }
}
