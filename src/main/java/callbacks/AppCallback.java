/*
 * Keeps, for the kind-14 instance only, the number of started activities and the resumed activity
 * in Globals' static fields. Instances of any other kind ignore every callback. The count rises on
 * start and falls on stop. The front activity is set on resume and cleared on pause or destroy.
 */
package callbacks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import common.Globals;

/**
 * Activity callbacks of the application; kind 14 keeps Globals' count of started activities and
 * the one in front.
 */
public final class AppCallback implements Application.ActivityLifecycleCallbacks {
    public final int kind;

    public AppCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (kind == 14) {
            Globals.startedCount++;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (kind == 14) {
            Globals.foregroundActivity = activity;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // The identity check keeps a late pause of one activity from clearing another that has
        // already resumed.
        if (kind == 14 && Globals.foregroundActivity == activity) {
            Globals.foregroundActivity = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The floor at zero keeps the count from going negative when a stop arrives whose start
        // was never counted.
        if (kind == 14 && Globals.startedCount > 0) {
            Globals.startedCount--;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (kind == 14 && Globals.foregroundActivity == activity) {
            Globals.foregroundActivity = null;
        }
    }
}
