// androidx.core's API 29 AppOpsManager calls, under the name the decompiled files use.
package E;

import android.app.AppOpsManager;
import android.content.Context;

public final class f_2 {
    private f_2() {
    }

    public static int a(AppOpsManager appOps, String op, int uid, String packageName) {
        // A null manager gives MODE_IGNORED in this stub, unlike androidx, which gives
        // MODE_ERRORED.
        if (appOps == null) {
            return AppOpsManager.MODE_IGNORED;
        }
        return appOps.checkOpNoThrow(op, uid, packageName);
    }

    public static String b(Context context) {
        return context.getOpPackageName();
    }

    public static AppOpsManager c(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }
}
