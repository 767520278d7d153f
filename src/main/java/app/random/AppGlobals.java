package app.random;

import java.util.Random;

/**
 * A random number generator of its own, repeatable from its seed; random is the app's shared one.
 */
public final class AppGlobals {
    public static final RandomHolder random = new RandomHolder();

    private final Random generator;

    public AppGlobals(long seed) {
        this.generator = new Random(seed);
    }

    /** A number from 0 up to, not including, the bound. */
    public int nextInt(int bound) {
        return generator.nextInt(bound);
    }
}
