package app.earthquake

import fenvaro.weather.lib.ui.earthquake.EarthquakeMapView
import flows.WrappedFlow
import kotlinx.coroutines.flow.combine

/** Entry point: wire all stages together with [Flow.collect]. */
suspend fun loadMarkers(view: EarthquakeMapView) {
    // ---- Stage 1: quake lists (fetch + cache) --------------------------------
    val earthquakeFlow = SessionFactory.create()

    val mapFlow = WrappedFlow(view.mapHolderFlow, 2)

    // ---- Stage 2: pair every quake list with the map and render it -----------
    val renderer: MarkerRenderer = MarkerRenderer(view)
    // Combine emits only after both flows have produced a value. It then re-emits the latest pair
    // whenever either one changes, so a new map redraws the last quake list.
    combine(earthquakeFlow, mapFlow) { quakes, map -> Pair(quakes, map) }
        .collect(renderer)
}
