package ui.timemarker

import app.collectors.ValueCollector
import app.operators.ForwardingCollector

/**
 * Suspends until forecasts completes, and this job goes to both collectors.
 */
internal suspend fun MarkerUpdateJob.loadForecasts() {
    forecasts.collect(ForwardingCollector(ValueCollector(4, this), 7, this))
}
