// Firebase measurement's screen tracker (the current screen, if reporting is on), under the name the decompiled files use.
package app.core;

public class ScreenTracker {
    private volatile Object currentScreen;

    public Object getCurrentScreen(boolean report) {
        return report ? currentScreen : null;
    }

}
