// Firebase measurement's app info sent to the remote service, under the name the decompiled files use.
package app.core;

public class EventBatch {
    public final String appId;

    public EventBatch(String appId) {
        this.appId = appId;
    }
}
