// Firebase measurement's trigger-URI registration callback (its coordinator and trigger), under the name DispatchRunnable uses.
package app.trigger;

import android.util.Log;

public class TaskCompletion {
    public final Object owner;
    public final Object record;
    public boolean finished;

    public TaskCompletion(Object owner, Object record) {
        this.owner = owner;
        this.record = record;
    }

    public void fail(Throwable error) {
        Log.w("FA", "Trigger URI registration failed", error);
    }

    public void finish() {
        finished = true;
    }
}
