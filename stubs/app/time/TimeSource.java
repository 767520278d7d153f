// Firebase measurement's clock (DefaultClock), under the name the decompiled files use.
package app.time;

public class TimeSource {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
