/*
 * Runnable that moves the radar to a stored center and zoom when run, so the move can be posted to
 * the view. It does nothing while the radar view has no web view controller.
 */
package app.radar;

import fenvaro.weather.lib.ui.weather_radar.WeatherRadarView;

public final class MoveRadarTask implements Runnable {
    public final WeatherRadarView radarView;
    public final double lat;
    public final double lon;
    public final int zoom;

    public MoveRadarTask(WeatherRadarView radarView, double lat, double lon, int zoom) {
        this.radarView = radarView;
        this.lat = lat;
        this.lon = lon;
        this.zoom = zoom;

    }

    @Override
    public final void run() {
        WeatherRadarView radarView = this.radarView;
        RadarWebView webView = radarView.controller;
        if (webView != null) {
            double lon = this.lon;
            // loadRadarUrl takes zoom first, then latitude and longitude, unlike the constructor's
            // order.
            webView.loadRadarUrl(this.zoom, this.lat, lon);
        }
    }
}
