// A holder of a "changed" flag set by its content observer (library glue), under the name the decompiled files use.
package app.adapter;

import java.util.concurrent.atomic.AtomicBoolean;

public class ObserverHolder {
    public final Object changed = new AtomicBoolean(false);
}
