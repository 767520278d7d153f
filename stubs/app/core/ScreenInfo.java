// Firebase measurement's current screen, under the name the decompiled files use.
package app.core;

public class ScreenInfo {
    public final long timestamp;
    public final String name;
    public final String packageName;

    public ScreenInfo(long timestamp, String name, String packageName) {
        this.timestamp = timestamp;
        this.name = name;
        this.packageName = packageName;
    }
}
