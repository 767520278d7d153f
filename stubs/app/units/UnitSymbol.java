// kotlin.reflect.KProperty (a delegated property of a weather card), under the name the decompiled
// files use.
package app.units;

public interface UnitSymbol<V> extends I6.x_2<V> {
}
