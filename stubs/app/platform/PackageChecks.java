// GMS common's instant-app check, under the name DispatchRunnable uses.
package app.platform;

import android.content.Context;

public final class PackageChecks {
    private PackageChecks() {
    }

    public static boolean isSupported(Context context) {
        return context.getPackageManager().isInstantApp();
    }
}
