// Firebase measurement's utils (random id, name checks, permissions, components), under the name the decompiled files use.
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.measurement.L;

import java.util.concurrent.atomic.AtomicLong;

public class Utils extends MeasurementUtils {
    public final AtomicLong randomId = new AtomicLong();

    public Utils(Object service) {
        this.service = service;
        this.host = service;
    }

    /** Event names: 1 to 40 characters, a letter first, then letters, digits or underscores. */
    public boolean isValidName(String kind, String name) {
        // The stub applies the same 40-character format to every kind and checks only that format,
        // whereas Firebase limits user property names to 24 characters and also rejects names with
        // reserved prefixes such as firebase_, google_ and ga_.
        if (name == null || name.isEmpty() || name.length() > 40 || !Character.isLetter(name.charAt(0))) {
            Log.e("FA", "Invalid " + kind + " name: " + name);
            return false;
        }
        for (int i = 1; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c != '_' && !Character.isLetterOrDigit(c)) {
                Log.e("FA", "Invalid " + kind + " name: " + name);
                return false;
            }
        }
        return true;
    }

    public boolean isDebugApp(String appPackage, String debugPackage) {
        return appPackage != null && appPackage.equals(debugPackage);
    }

    /** The trigger API state; 1 when ad services measurement is available, which it is not here. */
    public long getTriggerApiState() {
        return 0L;
    }

    public boolean hasPermission(String permission) {
        Context context = ((MeasurementService) service).context;
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isReceiverEnabled(Context context) {
        return isComponentEnabled(context, "com.google.android.gms.measurement.AppMeasurementReceiver", false);
    }

    public static boolean isServiceEnabled(Context context) {
        return isComponentEnabled(context, "com.google.android.gms.measurement.AppMeasurementService", true);
    }

    private static boolean isComponentEnabled(Context context, String className, boolean service) {
        try {
            ComponentName component = new ComponentName(context, className);
            PackageManager packageManager = context.getPackageManager();
            Object info = service ? packageManager.getServiceInfo(component, 0) : packageManager.getReceiverInfo(component, 0);
            return info != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void sendLong(L handler, long value) {
        Bundle bundle = new Bundle();
        bundle.putLong("r", value);
        try {
            handler.R(bundle);
        } catch (RemoteException e) {
            Log.w("FA", "Error returning long value to wrapper", e);
        }
    }
}
