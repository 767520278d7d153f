package ui.timemarker

import app.moon.DashBinder as ValueCollector
import app.operators.ForwardingCollector
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The job the marker holder starts on each bind: loadForecasts until the holder cancels it. */
class ForecastLoadCoroutine(private val job: MarkerUpdateJob, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = job.loadForecasts()
}

/**
 * Suspends until forecasts completes, and this job goes to both collectors.
 */
internal suspend fun MarkerUpdateJob.loadForecasts() {
    container.collect(ForwardingCollector(ValueCollector(4, this), 7, this))
}
