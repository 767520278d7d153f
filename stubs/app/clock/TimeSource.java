// GMS common's DefaultClock, under the name the decompiled measurement files use.
package app.clock;

import android.os.SystemClock;

public class TimeSource {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
