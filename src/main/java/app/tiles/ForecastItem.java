package app.tiles;

import tiles.ForecastEntry;

/**
 * A tile that the wind compass reads its speed from.
 */
public interface ForecastItem extends ForecastEntry {
}
