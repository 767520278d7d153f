/*
 * Collects the radar controller's error state flow into a RadarVisibilityCollector built with tag
 * 1. It returns at once when the controller or the flow is null.
 */
package app.radar

import fenvaro.weather.lib.ui.weather_radar.WeatherRadarView

class RadarErrorCollector(weatherRadarView: WeatherRadarView) {
    private val radarView: WeatherRadarView

    init {
        radarView = weatherRadarView
    }

    suspend fun collect() {
        val controller = radarView.controller
        if (controller == null) return
        val flow = controller.`getErrorStateFlow$lib_ui_weather_radar_release`()
        if (flow == null) return
        flow.collect(RadarVisibilityCollector(radarView, 1))
    }
}
