/*
 * Shows every value centerFlow emits on the view until collection ends.
 */
package app.location

import fenvaro.weather.lib.utils.location.OptimizedLocationMapView

internal suspend fun mapReadyTask(view: OptimizedLocationMapView) {
    view.centerFlow.collect { view.showLocation(it) }
}
