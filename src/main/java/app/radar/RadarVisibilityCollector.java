/*
 * Flow collector that turns each Boolean emission into a visibility. Kind 0 shows or hides the
 * radar's progress bar; other kinds show or hide the radar image and the overlay together.
 */
package app.radar;

import values.UnitValue;

import kotlin.coroutines.Continuation;

import fenvaro.weather.lib.ui.weather_radar.WeatherRadarView;

import kotlinx.coroutines.flow.FlowCollector;

public final class RadarVisibilityCollector implements FlowCollector {

    public final int kind;
    public final WeatherRadarView radarView;

    public RadarVisibilityCollector(WeatherRadarView radarView, int kind) {
        this.kind = kind;
        this.radarView = radarView;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        int kind = this.kind;
        WeatherRadarView radarView = this.radarView;
        switch (kind) {
            case 0 -> {
                // The value is unboxed, so a null emission throws NullPointerException.
                boolean visible = (Boolean) value;
                int visibility;
                if (visible) {
                    visibility = 0;
                } else {
                    visibility = 8;
                }
                // 0 is VISIBLE and 8 is GONE; GONE also frees the bar's layout space.
                radarView.progressBar.setVisibility(visibility);
            }
            default -> {
                boolean visible = (Boolean) value;
                int visibility;
                if (visible) {
                    visibility = 0;
                } else {
                    visibility = 8;
                }
                radarView.radarImageView.setVisibility(visibility);
                if (visible) {
                    visibility = 0;
                } else {
                    visibility = 8;
                }
                // The overlay gets the same visibility as the image, so the two always switch
                // together.
                radarView.overlayView.setVisibility(visibility);
            }
        }
        // Returns Unit at once; emit never suspends.
        return UnitValue.INSTANCE;
    }
}
