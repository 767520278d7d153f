/*
 * Builds a flow from y1_2, transforms it with transformLatest using a SyncParams, and collects it
 * into a DashBinder holding this view and the scope; RequestCoroutine wraps this call as a suspend
 * function of a scope.
 */
package weather.view

import app.moon.DashBinder
import app.sync.SyncParams
import com.google.android.gms.internal.measurement.y1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.transformLatest

suspend fun WeatherBackgroundView.requestCoroutine(scope: CoroutineScope) {
    // transformLatest cancels a running transform when a new upstream value arrives, so only the
    // newest value's transform runs to completion.
    val flow = y1_2.t(y1_2.e()).transformLatest(SyncParams(3, null, 4))
    flow.collect(DashBinder(this, scope))
}

/** The form that setMainActivity launches: runs requestCoroutine in the launching scope. */
class RequestCoroutine(
    private val view: WeatherBackgroundView,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = view.requestCoroutine(p1)
}
