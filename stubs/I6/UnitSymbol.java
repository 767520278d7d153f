// kotlin.reflect.KProperty1 (a delegated property of a preference store), under the name the
// decompiled files use.
package I6;

import kotlin.reflect.KProperty1;

public interface UnitSymbol<T, V> extends x_2<V>, KProperty1<T, V> {
}
