// WorkManager's battery level constraint tracker's id (BroadcastStateTracker's trackerType), under the name the decompiled receiver uses.
package app.network;

public final class BatteryLevelTracker {
    public static final int TRACKER_ID = 1;

    private BatteryLevelTracker() {
    }
}
