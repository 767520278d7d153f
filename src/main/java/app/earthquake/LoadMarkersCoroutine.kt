package app.earthquake

import fenvaro.weather.lib.ui.earthquake.EarthquakeMapView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlin.coroutines.Continuation

/** Entry point: wire all stages together with [Flow.collect]. */
class LoadMarkersCoroutine(private val view: EarthquakeMapView, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // ---- Stage 1: quake lists (fetch + cache) --------------------------------
        val earthquakeFlow = SessionFactory.create()

        // Quake lists wait until the map is there.
        val mapFlow = view.mapHolderFlow.filterNotNull()

        // ---- Stage 2: pair every quake list with the map and render it -----------
        val renderer: MarkerRenderer = MarkerRenderer(view)
        // Combine emits only after both flows have produced a value. It then re-emits the latest pair
        // whenever either one changes, so a new map redraws the last quake list.
        combine(earthquakeFlow, mapFlow) { quakes, map -> Pair(quakes as List<EarthquakeData>, map) }
            .collect(renderer)
    }
}
