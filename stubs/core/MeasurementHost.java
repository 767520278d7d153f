// Firebase measurement's host (service plus its scheduler), under the name the decompiled files use.
package core;

import android.os.Handler;
import android.os.Looper;

import app.core.MeasurementService;

public class MeasurementHost {
    public MeasurementService service;
    private Handler handler;

    /** The scheduler that runs measurement work (the main looper here). */
    public Handler scheduler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
