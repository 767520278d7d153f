/*
 * Runnable with two modes that act on the radar view's web view controller; both do nothing while
 * that controller is null. Mode 0 opens a card listing the JavaScript bridge's layers, with the
 * current layer preselected. Any other mode reloads the bridge's current URL into the bridge's web
 * view.
 */
package app.radar;

import app.activity.BackPressActivity;
import app.bridge.RadarJsBridge;
import app.widget.WidgetActions;

import android.content.Context;

import fenvaro.weather.lib.ui.weather_radar.WeatherRadarView;

import java.util.ArrayList;

public final class RadarRefreshTask implements Runnable {

    public final int kind;
    public final WeatherRadarView radarView;

    public RadarRefreshTask(WeatherRadarView radarView, int kind) {
        this.kind = kind;
        this.radarView = radarView;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        WeatherRadarView radarView = this.radarView;
        switch (kind) {
            case 0 -> {
                RadarWebView webView = radarView.controller;
                if (webView != null) {
                    Context context = webView.getContext();
                    BackPressActivity hostActivity;
                    // The card needs a BackPressActivity as host. Any other context, including a
                    // wrapper around one, skips the picker without notice.
                    if (context instanceof BackPressActivity contextActivity) {
                        hostActivity = contextActivity;
                    } else {
                        hostActivity = null;
                    }
                    if (hostActivity != null) {
                        RadarJsBridge jsBridge = webView.radarBridge;
                        jsBridge.getClass();
                        ArrayList layers = jsBridge.layers;
                        // An empty layer list shows no card at all.
                        if (!layers.isEmpty()) {
                            // layerIndex is passed as selectedIndex, so the row of the current
                            // layer shows the marker.
                            new ForecastCardView(hostActivity, layers, jsBridge.layerIndex, new WidgetActions(7, jsBridge)).show();
                        }
                    }
                }
            }
            default -> {
                RadarWebView webView = radarView.controller;
                if (webView != null) {
                    RadarJsBridge jsBridge = webView.radarBridge;
                    String url = jsBridge.currentUrl;
                    ((RadarWebView) jsBridge.webView).loadUrl(url);
                }
            }
        }
    }
}
