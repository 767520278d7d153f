// Google Maps' MapsInitializer, under the name the decompiled files use.
package app.ui.util;

import android.content.Context;

import com.google.android.gms.maps.MapsInitializer;

public final class RendererSetup {
    private RendererSetup() {
    }

    public static int initRenderer(Context context) {
        return MapsInitializer.initialize(context);
    }
}
