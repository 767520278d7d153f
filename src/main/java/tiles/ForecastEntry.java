package tiles;

/**
 * One value of a forecast as a tile: its icon, title, value text and group.
 */
public interface ForecastEntry {
    int getIconRes();

    TileStyle getStyle();

    String getTitle();

    String getValueText();
}
