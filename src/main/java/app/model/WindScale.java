package app.model;

/**
 * The Beaufort wind force scale: the force level 0 to 12 of a wind speed in m/s.
 */
public final class WindScale {
    /** The upper bound (exclusive, m/s) of each force level from 0 to 11; above the last is 12. */
    private static final double[] UPPER_BOUNDS = {0.3, 1.6, 3.4, 5.5, 8.0, 10.8, 13.9, 17.2, 20.8, 24.5, 28.5, 32.7};

    private WindScale() {
    }

    /** For example 0.1 m/s gives 0 (calm), 10 m/s gives 5 and 40 m/s gives 12. NaN gives 12. */
    public static int beaufort(double speedMs) {
        for (int level = 0; level < UPPER_BOUNDS.length; level++) {
            if (speedMs < UPPER_BOUNDS[level]) {
                return level;
            }
        }
        return UPPER_BOUNDS.length;
    }
}
