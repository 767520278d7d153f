// Firebase measurement's local store, under the name the decompiled files use; the stand-in keeps no records, so queries find none.
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class MeasurementStore {
    /** A session starts after this much inactivity (Firebase's default, 30 minutes). */
    public static final long SESSION_TIMEOUT_MILLIS = 1800000L;
    public final AtomicBoolean startFlag = new AtomicBoolean();
    public final AtomicLong lastTime = new AtomicLong();
    /** When engagement was last recorded. */
    public final AtomicLong engagementTime = new AtomicLong();
    public final AtomicLong sessionId = new AtomicLong();
    public final AtomicReference<String> referrer = new AtomicReference<>();

    public boolean shouldStartSession(long currentTimeMillis) {
        return currentTimeMillis - lastTime.get() > SESSION_TIMEOUT_MILLIS;
    }
    public List selectEntries(String appId, String origin, String name) {
        return new ArrayList();
    }

    public List selectRecords(String appId, String origin, String name) {
        return new ArrayList();
    }
}
