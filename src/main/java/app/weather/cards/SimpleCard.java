/*
 * Bare MetricTile subclass with no members of its own; value and level pass through unchanged.
 */
package app.weather.cards;

public final class SimpleCard extends MetricTile {
    public SimpleCard(double value, int level) {
        super(value, level);
    }
}
