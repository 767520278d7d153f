package app.weather.model;

import tiles.TileStyle;

/**
 * The card form of a value tile, whose members carry other names: icon id, description and
 * indicator. It is a tile all the same, so the tile members read these.
 */
public interface ForecastEntry extends tiles.ForecastEntry {
    int getIconId();

    String getDescription();

    TileStyle getIndicator();

    @Override
    default int getIconRes() {
        return getIconId();
    }

    @Override
    default String getTitle() {
        return getDescription();
    }

    @Override
    default TileStyle getStyle() {
        return getIndicator();
    }
}
