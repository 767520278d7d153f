package app.random;

import java.util.Random;

/**
 * Holds the app's shared random number generator.
 */
public final class RandomHolder {
    private final Random random = new Random();

    public Random getRandom() {
        return random;
    }
}
