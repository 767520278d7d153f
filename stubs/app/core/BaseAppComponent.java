// Firebase measurement's component with a main-thread scheduler (its pending flush), under the name the decompiled files use.
package app.core;

import android.os.Handler;
import android.os.Looper;

public class BaseAppComponent {
    private final Handler scheduler = new Handler(Looper.getMainLooper());
    public boolean prepared;

    public void prepare() {
        prepared = true;
    }

    public Handler getScheduler() {
        return scheduler;
    }
}
