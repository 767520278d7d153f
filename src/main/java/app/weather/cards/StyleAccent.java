package app.weather.cards;

import tiles.TileStyle;

/**
 * A tile group of its own; the code names no icon for it, so it shows none.
 */
public final class StyleAccent implements TileStyle {
    public static final StyleAccent INSTANCE = new StyleAccent();

    @Override
    public int getIconRes() {
        return 0;
    }
}
