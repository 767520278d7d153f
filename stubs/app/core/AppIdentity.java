// Firebase measurement's logged app id wrapper, under the name the decompiled files use.
package app.core;

public final class AppIdentity {
    public final String appId;

    public AppIdentity(String appId) {
        this.appId = appId;
    }

    @Override
    public String toString() {
        return appId;
    }
}
