package app.api;

import java.util.Collections;
import java.util.WeakHashMap;

/**
 * Abstract holder that has only a static initializer and no members.
 */
public abstract class WeakSetRegistry {
    static {
        // The weak-keyed set is created and discarded.
        Collections.newSetFromMap(new WeakHashMap());
    }
}
