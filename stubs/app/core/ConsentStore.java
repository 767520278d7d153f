// Firebase measurement's preferences (the stored consent and the app instance id), under the name the decompiled files use.
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public class ConsentStore {
    public final AtomicReference appInstanceIdField = new AtomicReference();
    // The stored consent settings (measurement's ConsentSettings); none are stored here.
    private Object consentSettings;

    public Object getConsentSettings() {
        return consentSettings;
    }
}
