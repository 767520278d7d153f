// WorkManager's storage constraint tracker's id (BroadcastStateTracker's trackerType), under the name the decompiled receiver uses.
package app.network;

public final class StorageTracker {
    public static final int TRACKER_ID = 2;

    private StorageTracker() {
    }
}
