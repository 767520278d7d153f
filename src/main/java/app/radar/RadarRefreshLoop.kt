package app.radar

import kotlinx.coroutines.delay

class RadarRefreshLoop(private val radarController: RadarWebView) {
    // Runs until cancelled, re-hiding page elements every 2 seconds while visible
    suspend fun run() {
        while (true) {
            if (radarController.visible) {
                RadarWebView.hidePageElements(radarController)
            }
            // The delay also runs while hidden, so visibility is rechecked every 2 seconds.
            delay(2000L)
        }
    }
}
