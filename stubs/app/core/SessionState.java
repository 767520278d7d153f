// Firebase measurement's app identity (package, installer, version, app ids, screen), under the name the decompiled files use.
package app.core;

import java.util.List;

public class SessionState extends MeasurementComponent {
    public final long timestamp;
    public final long creationTimestamp;
    public Long sdkVersion = 133005L;
    public Long dynamiteVersion = 0L;
    public String packageName;
    public String installerName;
    public String versionName;
    public int versionCode;
    public String appName;
    public long lastUpdateTime;
    public String googleAppId;
    public List<String> safelistedEvents;
    public int platformFlag;
    public String screenName;
    public int screenChanges;

    public SessionState(MeasurementService service, long timestamp, long creationTimestamp) {
        this.service = service;
        this.host = service;
        this.timestamp = timestamp;
        this.creationTimestamp = creationTimestamp;
    }

    public String getAppPackage() {
        return packageName;
    }

    public String getGmpAppId() {
        return googleAppId;
    }

    public void notifyScreenChanged() {
        screenChanges++;
    }
}
