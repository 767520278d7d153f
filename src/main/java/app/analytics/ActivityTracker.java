/*
 * Counts activities that have been created and not yet destroyed, and starts background work when
 * a count goes from zero to one. Kind 0 uses ActivityState.activityCount and launches the
 * open-count and open-day reporters. Every other kind uses AnalyticsState.activityCount and
 * launches a ScreenStartTask. Only the create and destroy callbacks do anything, so the counters
 * track whether activities exist, not whether they are visible.
 */
package app.analytics;

import T7.O_2;
import T7.w_2;

import a8.d_2;

import app.ads.AnalyticsState;
import app.ads.ScreenStartTask;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Picks the counter and the work to start; only 0 is special, and every other value behaves
     * the same.
     */
    public final int kind;

    public ActivityTracker(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        switch (this.kind) {
            case 0:
                // First activity of the process: report open count and open day.
                if (ActivityState.activityCount == 0) {
                    Context applicationContext = activity.getApplicationContext();
                    w_2.l(O_2.z, d_2.B, new OpenTimeReporter(applicationContext, null), 2);
                    Context appContext = activity.getApplicationContext();
                    w_2.l(O_2.z, d_2.B, new OpenDayReporter(appContext, null), 2);
                }
                ActivityState.activityCount++;
                return;
            default:
                if (AnalyticsState.activityCount == 0) {
                    w_2.l(AnalyticsState.scope, d_2.B, new ScreenStartTask(2, null), 2);
                }
                AnalyticsState.activityCount++;
                return;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        switch (this.kind) {
            case 0:
                // Pairs with the increment in onActivityCreated, so the count rises and falls once
                // per activity.
                ActivityState.activityCount--;
                return;
            default:
                AnalyticsState.activityCount--;
                return;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
