// Google Mobile Ads' net-log JSON logger, under the name the decompiled files use (stand-in): only its lock is read.
package adutil;

public final class JsonLogger {
    public static final Object lock = new Object();

    private JsonLogger() {
    }
}
