// Firebase measurement's app metadata parcel (the app id and its form for logs), under the name the decompiled files use.
package app.core;

public class AppRecord {
    public final String appId;
    public final String loggedAppId;

    public AppRecord(String appId) {
        this.appId = appId;
        this.loggedAppId = appId;
    }
}
