// androidx.core's API 24 NotificationManager call, under the name the decompiled files use.
package E;

import android.app.NotificationManager;

public final class v_2 {
    private v_2() {
    }

    public static boolean a(NotificationManager manager) {
        return manager.areNotificationsEnabled();
    }
}
