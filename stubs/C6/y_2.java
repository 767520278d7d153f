// kotlin.jvm.internal.ReflectionFactory, under the name the decompiled files use (property1 is g,
// getOrCreateKotlinClass is b). A property reference stands for its own KProperty, as the plain
// factory has it.
package C6;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;
import kotlin.reflect.KClass;

public final class y_2 extends ReflectionFactory {
    public I6.x_2 g(p_2 reference) {
        return reference;
    }

    public KClass b(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
