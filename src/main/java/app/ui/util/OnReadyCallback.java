/*
 * Receives the MapWrapper built when the map-ready binder callback arrives.
 */
package app.ui.util;

public interface OnReadyCallback {
    void onReady(MapWrapper map);
}
