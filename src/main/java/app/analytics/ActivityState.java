/*
 * Holds a static live-activity counter and one shared kind-0 tracker.
 */
package app.analytics;

public abstract class ActivityState {
    public static int activityCount;
    public static final ActivityTracker tracker = new ActivityTracker(0);
}
