package app.intent;

import app.random.AppGlobals;

/**
 * Helpers of the WorldWeatherOnline converter.
 */
public final class IntentUtils {
    private IntentUtils() {
    }

    /** A generator that gives the same numbers for the same seed. */
    public static AppGlobals seededRandom(int seed) {
        return new AppGlobals(seed);
    }
}
