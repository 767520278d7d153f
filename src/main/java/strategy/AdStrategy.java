package strategy;

/**
 * How the helper walks its providers. type is the helper's adMode (2 with providers, 4 without),
 * or 2 for an AdsApplication.
 */
public final class AdStrategy {
    public final int type;

    public AdStrategy(int type) {
        this.type = type;
    }
}
