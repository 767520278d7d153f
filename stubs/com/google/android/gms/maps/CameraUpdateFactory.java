// Stand-in for Google Maps' CameraUpdateFactory: camera moves to a point, a zoom level, a position or a box.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(final LatLng target) {
        return new CameraUpdate((current, w, h, d) -> new CameraPosition(target, current.zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate newLatLngZoom(final LatLng target, final float zoom) {
        return new CameraUpdate((current, w, h, d) -> new CameraPosition(target, zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate((current, w, h, d) -> position);
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate((current, w, h, d) -> new CameraPosition(current.target, zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate zoomBy(final float amount) {
        return new CameraUpdate((current, w, h, d) -> new CameraPosition(current.target, current.zoom + amount, current.tilt, current.bearing));
    }

    public static CameraUpdate zoomIn() {
        return zoomBy(1.0f);
    }

    public static CameraUpdate zoomOut() {
        return zoomBy(-1.0f);
    }

    /** Centres the box and takes the largest zoom at which it fits inside the view less padding on each side. */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate((current, w, h, d) -> {
            if (w <= 0 || h <= 0) {
                throw new IllegalStateException("Error using newLatLngBounds(LatLngBounds, int): Map size can't be 0. "
                        + "Most likely, layout has not yet occured for the map view.");
            }
            double world = Projection.worldSize(0f, d);
            double east = bounds.northeast.longitude;
            if (bounds.southwest.longitude > east) {
                east += 360.0;
            }
            double spanX = Math.max(1e-9, (east - bounds.southwest.longitude) / 360.0 * world);
            double spanY = Math.max(1e-9, Projection.worldY(bounds.southwest.latitude, world)
                    - Projection.worldY(bounds.northeast.latitude, world));
            double fit = Math.min(Math.max(1, w - 2 * padding) / spanX, Math.max(1, h - 2 * padding) / spanY);
            float zoom = (float) (Math.log(fit) / Math.log(2.0));
            double midY = (Projection.worldY(bounds.southwest.latitude, world) + Projection.worldY(bounds.northeast.latitude, world)) / 2.0;
            LatLng center = new LatLng(Projection.latitudeAt(midY, world), bounds.getCenter().longitude);
            // This stub keeps the current tilt and bearing, unlike Google Maps, whose
            // newLatLngBounds update sets both to 0.
            return new CameraPosition(center, zoom, current.tilt, current.bearing);
        });
    }
}
