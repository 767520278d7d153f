// Stand-in for Google Maps' Projection: turns points on the earth into view pixels and back, on a web-Mercator world of 256 dp times 2^zoom, with the camera target at the view's centre.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class Projection {
    private static final double EARTH_CIRCUMFERENCE = 40075016.686;

    private final CameraPosition camera;
    private final int width;
    private final int height;
    private final double worldSize;
    private final double centerX;
    private final double centerY;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.worldSize = worldSize(camera.zoom, density);
        this.centerX = worldX(camera.target.longitude, worldSize);
        this.centerY = worldY(camera.target.latitude, worldSize);
    }

    static double worldSize(float zoom, float density) {
        return 256.0 * density * Math.pow(2.0, zoom);
    }

    static double worldX(double longitude, double worldSize) {
        return (longitude + 180.0) / 360.0 * worldSize;
    }

    static double worldY(double latitude, double worldSize) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
    }

    static double latitudeAt(double y, double worldSize) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / worldSize))));
    }

    public Point toScreenLocation(LatLng location) {
        return new Point((int) Math.round(screenX(location.longitude)), (int) Math.round(screenY(location.latitude)));
    }

    public LatLng fromScreenLocation(Point point) {
        double x = centerX + point.x - width / 2.0;
        double y = Math.max(0, Math.min(worldSize, centerY + point.y - height / 2.0));
        return new LatLng(latitudeAt(y, worldSize), x / worldSize * 360.0 - 180.0);
    }

    /** The x pixel of a longitude, taking the copy of the world nearest the view's centre. */
    double screenX(double longitude) {
        double dx = worldX(longitude, worldSize) - centerX;
        dx -= Math.rint(dx / worldSize) * worldSize;
        return width / 2.0 + dx;
    }

    double screenY(double latitude) {
        return height / 2.0 + worldY(latitude, worldSize) - centerY;
    }

    /** How many pixels a length on the ground takes at a latitude. */
    double metersToPixels(double meters, double latitude) {
        return meters * worldSize / (EARTH_CIRCUMFERENCE * Math.cos(Math.toRadians(latitude)));
    }

    CameraPosition camera() {
        return camera;
    }
}
