// kotlin.jvm.functions.Function1 (invoke is k; an implementer defines either), under the name the files use.
package B6;

public interface b_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    default Object k(Object p1) {
        return invoke(p1);
    }

    @Override
    default Object invoke(Object p1) {
        return k(p1);
    }
}
