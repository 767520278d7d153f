// Firebase measurement's pending app event (app id and value), under the name the decompiled files use.
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public class ClientEvent {
    public final String appId;
    public final AtomicReference<Object> value = new AtomicReference<>();

    public ClientEvent(String appId, Object value) {
        this.appId = appId;
        this.value.set(value);
    }
}
