package app.tiles;

import tiles.ForecastEntry;

/**
 * A tile with a description of the value (the apparent temperature).
 */
public interface DescribedEntry extends ForecastEntry {
}
