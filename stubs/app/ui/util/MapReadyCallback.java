// Google Maps' OnMapReadyCallback, under the name the decompiled files use.
package app.ui.util;

import com.google.android.gms.maps.OnMapReadyCallback;

public interface MapReadyCallback extends OnMapReadyCallback {
}
