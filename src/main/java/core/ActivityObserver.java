/*
 * Kind 1 keeps a weak reference to the started or resumed activity in the AdsHelper given as
 * owner, and clears it when that activity is destroyed. Any other kind ignores every callback.
 */
package core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import ads2.AdsHelper;

/**
 * Activity lifecycle callbacks. Kind 1 keeps AdsHelper.activityRef on the activity in front, which
 * the app-open show after ON_START reads.
 */
public final class ActivityObserver implements Application.ActivityLifecycleCallbacks {
    public final int kind;
    public final Object owner;

    public ActivityObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        track(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        track(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (kind != 1) {
            return;
        }
        AdsHelper helper = (AdsHelper) owner;
        WeakReference ref = helper.activityRef;
        // The reference is cleared only if the destroyed activity is the one referenced, so a
        // newer activity keeps its place.
        if (ref != null && ref.get() == activity) {
            helper.activityRef = null;
        }
    }

    /**
     * When kind is 1, owner must be an AdsHelper or the cast fails. The reference is weak, so it
     * does not keep a finished activity in memory.
     */
    private void track(Activity activity) {
        if (kind != 1) {
            return;
        }
        ((AdsHelper) owner).activityRef = new WeakReference(activity);
    }
}
