// Firebase measurement's storage consent settings with their source, under the name the decompiled files use.
package app.core;

import java.util.EnumMap;
import java.util.Map;

public class ConsentSettings {
    public final Map<ConsentType, ConsentStatus> consents;
    public final int source;

    public ConsentSettings(EnumMap<ConsentType, ConsentStatus> consents, int source) {
        this.consents = new EnumMap<>(consents);
        this.source = source;
    }

    public ConsentSettings(int source) {
        this(new EnumMap<ConsentType, ConsentStatus>(ConsentType.class), source);
    }

    /** An unset consent counts as granted, as in measurement. */
    public boolean isGranted(ConsentType type) {
        return consents.get(type) != ConsentStatus.DENIED;
    }

    /** Whether a setting from source may replace one from current: the lower number wins. */
    public static boolean canOverride(int source, int current) {
        return source <= current;
    }
}
