/*
 * Click handler that defers work on a radar view by posting a RadarRefreshTask to it. Kinds 0 and
 * 1 post mode 1, which reloads the current URL; any other kind posts mode 0, which opens the layer
 * picker.
 */
package app.radar;

import android.view.View;

import fenvaro.weather.lib.ui.weather_radar.WeatherRadarView;

public final class RadarClickListener implements View.OnClickListener {

    public final int kind;
    public final WeatherRadarView radarView;

    public RadarClickListener(WeatherRadarView radarView, int kind) {
        this.kind = kind;
        this.radarView = radarView;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        WeatherRadarView radarView = this.radarView;
        switch (kind) {
            case 0 -> {
                int flags = WeatherRadarView.DEFAULT_FLAGS;
                // Posting runs the task later on the UI thread, after this click callback has
                // returned.
                radarView.post(new RadarRefreshTask(radarView, 1));
            }
            case 1 -> {
                int flags = WeatherRadarView.DEFAULT_FLAGS;
                radarView.post(new RadarRefreshTask(radarView, 1));
            }
            default -> {
                int flags = WeatherRadarView.DEFAULT_FLAGS;
                radarView.post(new RadarRefreshTask(radarView, 0));
            }
        }
    }
}
