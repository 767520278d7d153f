package tasks;

import android.app.Activity;

import java.lang.ref.WeakReference;

import ads2.AdsHelper;

/**
 * A runnable posted with a delay. Kind 18 runs 100 ms after the process comes to the foreground:
 * it shows a loaded app-open ad over the activity in front, unless that activity is one of the
 * helper's own ad or SDK screens.
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object owner;

    public DelayedAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (kind != 18) {
            return;
        }
        AdsHelper helper = (AdsHelper) owner;
        WeakReference ref = helper.activityRef;
        Activity activity = ref != null ? (Activity) ref.get() : null;
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (helper.activityClasses.contains(activity.getClass())) {
            return;
        }
        AdsHelper.showAppOpenAdForActivity(helper, activity);
    }
}
