// Firebase measurement's counter with a flush (pending events), under the name the decompiled files use.
package app.core;

public class CityKeyResolver {
    public long pendingCount;
    public int flushes;

    public void flush() {
        flushes++;
    }
}
