// Stand-in for Google Maps' GoogleMapOptions: settings for a new MapView. B (map type) and K (compass) are the option fields under the names the decompiled callers write directly.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class GoogleMapOptions {
    /** Map type; -1 means not set, which gives GoogleMap.MAP_TYPE_NORMAL. */
    public int B = -1;
    /** Compass shown; null means not set. */
    public Boolean K;
    private Boolean liteMode;
    private CameraPosition camera;

    public GoogleMapOptions mapType(int mapType) {
        this.B = mapType;
        return this;
    }

    public GoogleMapOptions compassEnabled(boolean enabled) {
        this.K = enabled;
        return this;
    }

    /** A lite map is a still picture: it takes no gestures, only clicks. */
    public GoogleMapOptions liteMode(boolean enabled) {
        this.liteMode = enabled;
        return this;
    }

    public GoogleMapOptions camera(CameraPosition camera) {
        this.camera = camera;
        return this;
    }

    public int getMapType() {
        return B;
    }

    public Boolean getCompassEnabled() {
        return K;
    }

    public Boolean getLiteMode() {
        return liteMode;
    }

    public CameraPosition getCamera() {
        return camera;
    }
}
