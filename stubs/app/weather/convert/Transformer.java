// kotlin.jvm.functions.Function1 (also answers to transform), under the name the files use.
package app.weather.convert;

public interface Transformer extends B6.b_2 {
    default Object transform(Object p1) {
        return invoke(p1);
    }

    @Override
    default Object k(Object p1) {
        return transform(p1);
    }
}
