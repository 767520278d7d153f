package app.tiles;

import tiles.ForecastEntry;

/**
 * A tile whose value is a text rather than a number.
 */
public interface TextEntry extends ForecastEntry {
}
