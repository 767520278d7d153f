/*
 * Waits thirty seconds, then reloads the bridge's current URL into its web view.
 */
package app.radar

import kotlinx.coroutines.delay

class DelayedLoadUrl(private val radarController: RadarWebView) {
    suspend fun run() {
        delay(30000L)
        val url = radarController.radarBridge.currentUrl
        radarController.radarBridge.webView.loadUrl(url)
    }
}
