// Stand-in for the in-house promotion SDK's delayed task that follows the update check: the update stand-in finds no update, so there is nothing to show.
package app.ads;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class ActivityDelayedTask implements Runnable {
    private final WeakReference<Activity> activity;
    public final int kind;

    public ActivityDelayedTask(Activity activity, int kind) {
        this.activity = new WeakReference<>(activity);
        this.kind = kind;
    }

    @Override
    public void run() {
        Activity current = activity.get();
        if (current == null || current.isFinishing()) {
            return;
        }
        // No update was found: no dialog to open.
    }
}
