// Google Maps' MapView, under the name the decompiled files use (the Kotlin files import the same class as MapHostView).
package app.ui.util;

import android.content.Context;

import com.google.android.gms.maps.MapView;

public class MapHostView extends MapView {
    public MapHostView(Context context) {
        super(context);
    }
}
