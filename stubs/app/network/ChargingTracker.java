// WorkManager's charging constraint tracker's id (BroadcastStateTracker's trackerType), under the name the decompiled receiver uses.
package app.network;

public final class ChargingTracker {
    public static final int TRACKER_ID = 0;

    private ChargingTracker() {
    }
}
