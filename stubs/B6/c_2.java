// kotlin.jvm.functions.Function2 (invoke is j; an implementer defines either), under the name the files use.
package B6;

public interface c_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    default Object j(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    @Override
    default Object invoke(Object p1, Object p2) {
        return j(p1, p2);
    }
}
