// kotlin.jvm.functions.Function0 (also answers to produce), under the name the files use.
package app.triggers;

public interface Producer extends B6.a_2 {
    default Object produce() {
        return invoke();
    }

    @Override
    default Object a() {
        return produce();
    }
}
