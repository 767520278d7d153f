// Play Core's registry of install-state listeners, under the name the decompiled receiver uses.
package updates;

import java.util.HashSet;
import java.util.Set;

import broadcast.FormatLogger;

public class UpdateListenerRegistry {
    public final FormatLogger logger;
    public final Set<Object> listeners = new HashSet<>();

    public UpdateListenerRegistry(FormatLogger logger) {
        this.logger = logger;
    }
}
