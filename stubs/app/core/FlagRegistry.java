// Firebase measurement's list of all flags, under the second name the decompiled files use for it.
package app.core;

import java.util.List;

public final class FlagRegistry {
    public static final List flags = MeasurementFlags.all;

    private FlagRegistry() {
    }
}
