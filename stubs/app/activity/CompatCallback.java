// appcompat's ActivityRecreator.LifecycleCheckCallbacks (the activity it watches), under the name DispatchRunnable uses.
package app.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Tracks only the watched activity's stop and destroy; appcompat's version also records its start
 * and acts on pause.
 */
public class CompatCallback implements Application.ActivityLifecycleCallbacks {
    public Object activity;
    public boolean stopped;
    public boolean destroyed;

    public CompatCallback(Object activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityCreated(Activity created, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity started) {
    }

    @Override
    public void onActivityResumed(Activity resumed) {
    }

    @Override
    public void onActivityPaused(Activity paused) {
    }

    @Override
    public void onActivityStopped(Activity stoppedActivity) {
        if (stoppedActivity == activity) {
            stopped = true;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity saved, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity destroyedActivity) {
        if (destroyedActivity == activity) {
            activity = null;
            destroyed = true;
        }
    }
}
