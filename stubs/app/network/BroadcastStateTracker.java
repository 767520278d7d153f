// WorkManager's broadcast constraint trackers (charging, battery level, storage) merged behind trackerType, under the name the decompiled receiver uses.
package app.network;

import android.content.Context;

import androidx.work.impl.constraints.trackers.BroadcastReceiverConstraintTracker;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public abstract class BroadcastStateTracker extends BroadcastReceiverConstraintTracker<Boolean> {
    /** 0 charging, 1 battery level, any other value storage. */
    public final int trackerType;

    protected BroadcastStateTracker(Context context, TaskExecutor taskExecutor, int trackerType) {
        super(context, taskExecutor);
        this.trackerType = trackerType;
    }
}
