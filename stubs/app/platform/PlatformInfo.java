// GMS common's platform info (a restricted, instant-app platform), under the name DispatchRunnable uses.
package app.platform;

import android.content.Context;

public final class PlatformInfo {
    private final Context context;

    private PlatformInfo(Context context) {
        this.context = context;
    }

    public static PlatformInfo of(Context context) {
        return new PlatformInfo(context);
    }

    public boolean isRestricted() {
        return context.getPackageManager().isInstantApp();
    }
}
