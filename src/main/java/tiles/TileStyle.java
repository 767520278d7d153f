package tiles;

/**
 * The group a value tile belongs to (the detail lists show one section per group), with the icon
 * that stands for the group.
 */
public interface TileStyle {
    int getIconRes();
}
