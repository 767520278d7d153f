// kotlin.jvm.functions.Function3 (invoke is i; an implementer defines either), under the name the files use.
package B6;

public interface d_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    default Object i(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return i(p1, p2, p3);
    }
}
