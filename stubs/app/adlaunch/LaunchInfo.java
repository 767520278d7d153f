// Google Mobile Ads' launch-intent info, under the name the decompiled files use: preferActivity whether to start from an activity, options its launch options.
package app.adlaunch;

public class LaunchInfo {
    public boolean preferActivity;
    public Object options;
}
