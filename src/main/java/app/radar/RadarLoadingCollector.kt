/*
 * Mirrors RadarErrorCollector but collects the loading state flow, passing tag 0 to
 * RadarVisibilityCollector. It suspends for as long as the collection runs.
 */
package app.radar

import fenvaro.weather.lib.ui.weather_radar.WeatherRadarView

class RadarLoadingCollector(weatherRadarView: WeatherRadarView) {
    private val radarView: WeatherRadarView

    init {
        radarView = weatherRadarView
    }

    suspend fun collect() {
        val controller = radarView.controller
        if (controller == null) return
        val flow = controller.`getLoadingStateFlow$lib_ui_weather_radar_release`()
        if (flow == null) return
        flow.collect(RadarVisibilityCollector(radarView, 0))
    }
}
