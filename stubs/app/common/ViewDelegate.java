// Google Maps' IMapViewDelegate (the remote map view), under the name the decompiled files use.
package app.common;

public interface ViewDelegate {
}
