package start;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The host's frames follow the test's clock: a frame runs when the clock reaches it. Unpaused,
 * Robolectric's Choreographer moves the clock on at each frame that is asked for, so an animation
 * that runs for as long as its view is shown (the main page's wind needle) keeps the main looper
 * from ever being idle. Registered for every test in META-INF/services.
 */
public final class PausedChoreographer implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        ShadowChoreographer.setPaused(true);
    }
}
