package app.weather.cards;

import tiles.TileStyle;

/**
 * A tile group of its own; the code names no icon for it, so it shows none.
 */
public final class StyleDefault implements TileStyle {
    public static final StyleDefault INSTANCE = new StyleDefault();

    @Override
    public int getIconRes() {
        return 0;
    }
}
