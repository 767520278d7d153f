/*
 * Immutable row data for the layer list: an id, a position, an image URL and a display label.
 */
package app.radar;

public final class PlaceItem {

    public final String id;
    /**
     * Compared with ForecastCardView.selectedIndex to decide which row shows the marker.
     */
    public final int position;
    public final String imageUrl;
    public final String label;

    public PlaceItem(String id, int position, String imageUrl, String label) {
        this.id = id;
        this.position = position;
        this.imageUrl = imageUrl;
        this.label = label;
    }
}
