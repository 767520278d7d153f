// appcompat's ActivityRecreator reflection (ActivityThread's performStopActivity), under the name DispatchRunnable uses.
package app.activity;

import android.os.IBinder;

import java.lang.reflect.Method;

public final class RecreateReflection {
    /** performStopActivity(IBinder, boolean, String), or null. */
    public static final Method stopWithReason = find(IBinder.class, Boolean.TYPE, String.class);
    /** performStopActivity(IBinder, boolean), or null. */
    public static final Method stop = find(IBinder.class, Boolean.TYPE);

    private RecreateReflection() {
    }

    private static Method find(Class<?>... parameterTypes) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
