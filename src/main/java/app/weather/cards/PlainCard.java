/*
 * MetricTile subclass that adds nothing; value and level go straight to MetricTile's constructor.
 */
package app.weather.cards;

public final class PlainCard extends MetricTile {
    public PlainCard(double value, int level) {
        super(value, level);
    }
}
