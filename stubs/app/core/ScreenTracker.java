// Firebase measurement's screen tracker (the current screen, if reporting is on), under the name the decompiled files use.
package app.core;

public class ScreenTracker {
    private volatile ScreenInfo currentScreen;

    public ScreenInfo getCurrentScreen(boolean report) {
        return report ? currentScreen : null;
    }

}
