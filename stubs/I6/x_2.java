// kotlin.reflect.KProperty, under the name the decompiled files use.
package I6;

import kotlin.reflect.KProperty;

public interface x_2<V> extends KProperty<V> {
}
