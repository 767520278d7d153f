// Google Mobile Ads' service locator, under the name the decompiled files use.
package app.adsdk;

import app.adutil.ActivityLauncher;
import app.core.IntentLauncher;

public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final ActivityLauncher utils = new ActivityLauncher();
    public final IntentLauncher launcher = new IntentLauncher();
}
