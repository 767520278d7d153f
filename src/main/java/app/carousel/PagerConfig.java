/*
 * Immutable pair of an integer mode and a B6.b_2 value, both fixed at construction.
 */
package app.carousel;

public final class PagerConfig {

    public final int mode;

    public final B6.b_2 config;

    public PagerConfig(int mode, B6.b_2 config) {
        this.mode = mode;
        this.config = config;
    }
}
