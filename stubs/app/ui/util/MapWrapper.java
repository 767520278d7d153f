// Google Maps' GoogleMap as the renderer's map-ready callback hands it over: the map delegate and its UI settings, under the name the decompiled files use.
package app.ui.util;

import com.google.android.gms.internal.ads.W5_2;

public final class MapWrapper {
    public final W5_2 delegate;
    private final Settings settings = new Settings();

    public MapWrapper(W5_2 delegate) {
        this.delegate = delegate;
    }

    public Settings settings() {
        return settings;
    }

    /** Google Maps' UiSettings of this map. */
    public static final class Settings {
        public boolean remoteEnabled = true;
        public boolean gesturesEnabled = true;

        public void setEnabledRemote(boolean enabled) {
            this.remoteEnabled = enabled;
        }

        public void setGesturesEnabled(boolean enabled) {
            this.gesturesEnabled = enabled;
        }
    }
}
