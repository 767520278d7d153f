// kotlin.jvm.functions.Function0 (invoke is a; an implementer defines either), under the name the files use.
package B6;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
    default Object a() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return a();
    }
}
