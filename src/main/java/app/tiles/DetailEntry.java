package app.tiles;

import tiles.ForecastEntry;

/**
 * A tile that the detail pages list among a day's or an hour's values.
 */
public interface DetailEntry extends ForecastEntry {
}
