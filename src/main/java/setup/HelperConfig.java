package setup;

import kotlin.jvm.functions.Function1;

/**
 * Holds the one shared helper. constructor builds it from the first argument asked with; every
 * later call gets the same instance back.
 */
public final class HelperConfig {
    public Function1 constructor;
    private volatile Object instance;

    public final Object getInstance(Object arg) {
        Object current = instance;
        if (current != null) {
            return current;
        }
        synchronized (this) {
            if (instance == null) {
                instance = constructor.invoke(arg);
                // Built once; the reference is dropped so the argument's class is not kept.
                constructor = null;
            }
            return instance;
        }
    }
}
