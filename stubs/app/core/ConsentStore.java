// Firebase measurement's preferences (the stored consent and the app instance id), under the name the decompiled files use.
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public class ConsentStore {
    public final AtomicReference appInstanceIdField = new AtomicReference();
    // No consent is stored here, so the defaults hold (source 100: default).
    private final ConsentSettings consentSettings = new ConsentSettings(100);

    public ConsentSettings getConsentSettings() {
        return consentSettings;
    }
}
