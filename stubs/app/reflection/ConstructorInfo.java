// Gson's ReflectionHelper (constructor description), under the name MultiTypeHolder uses.
package app.reflection;

import java.lang.reflect.Constructor;

public final class ConstructorInfo {
    /** Gson's record accessor; this host has none. */
    public static Object accessor;

    private ConstructorInfo() {
    }

    public static String describe(Constructor<?> constructor) {
        StringBuilder builder = new StringBuilder(constructor.getDeclaringClass().getName()).append('#')
                .append(constructor.getDeclaringClass().getSimpleName()).append('(');
        Class<?>[] types = constructor.getParameterTypes();
        for (int i = 0; i < types.length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(types[i].getSimpleName());
        }
        return builder.append(')').toString();
    }
}
