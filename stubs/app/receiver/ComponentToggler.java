// WorkManager's PackageManagerHelper.setComponentEnabled, under the name the decompiled files use; the component is named by class name (WorkManager's constraint proxies are not reachable by type from here).
package app.receiver;

import android.content.Context;

import androidx.work.impl.utils.PackageManagerHelper;

public final class ComponentToggler {
    private ComponentToggler() {
    }

    public static void setComponentEnabled(Context context, String className, boolean enabled) {
        try {
            PackageManagerHelper.setComponentEnabled(context, Class.forName(className), enabled);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
