// androidx.core's API 23 AppOpsManager calls, under the name the decompiled files use.
package E;

import android.app.AppOpsManager;
import android.content.Context;

public final class e_2 {
    private e_2() {
    }

    public static <T> T a(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }

    public static int c(AppOpsManager appOps, String op, String packageName) {
        return appOps.noteProxyOpNoThrow(op, packageName);
    }

    public static String d(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }
}
