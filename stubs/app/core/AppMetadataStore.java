// Firebase measurement's identity holder (the cached app instance id), under the name the decompiled files use.
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public class AppMetadataStore {
    public final AtomicReference appInstanceIdRef = new AtomicReference();
}
