// Google Maps' MapView delegate wrapper (the host view and its remote delegate), merged with WorkManager's RuntimeExtras holder (kind), under the name the decompiled files use.
package app.mapview;

import android.view.ViewGroup;

import app.common.ViewDelegate;
import app.ui.util.MapReadyCallback;

import com.google.android.gms.maps.MapView;

public class MapDelegate {
    public final int kind;
    public final ViewGroup host;
    public final ViewDelegate delegate;

    public MapDelegate(int kind) {
        this.kind = kind;
        this.host = null;
        this.delegate = null;
    }

    public MapDelegate(ViewGroup host, ViewDelegate delegate) {
        this.kind = 0;
        this.host = host;
        this.delegate = delegate;
    }

    /** Hands the callback to the host map view, which calls it once its map is ready. */
    public void addReadyCallback(MapReadyCallback callback) {
        ((MapView) host).getMapAsync(callback);
    }
}
