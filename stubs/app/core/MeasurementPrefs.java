// Firebase measurement's preferences (its background flag), under the name the decompiled files use.
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

public class MeasurementPrefs {
    public final AtomicBoolean backgroundFlag = new AtomicBoolean();
}
