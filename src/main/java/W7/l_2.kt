/*
 * Runs completion action A after collecting the SuspendingDelegate. On failure, A gets a K_2 over
 * the error plus that cause, and the error is rethrown. On success, A gets an X7.x_2 built from
 * the downstream and the current context, with a null cause.
 */
package W7

import app.notification.SuspendingDelegate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import lambda.CompletionAction
import kotlin.coroutines.coroutineContext

class l_2(
    @JvmField val z: SuspendingDelegate,
    @JvmField val A: CompletionAction,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        try {
            z.collect(collector)
        } catch (throwable: Throwable) {
            // An error from the action replaces the original error, which it carries as
            // suppressed.
            try { A.invoke(K_2(throwable), throwable) } catch (e: Throwable) { if (e !== throwable) e.addSuppressed(throwable); throw e }
            throw throwable
        }
        // Runs the completion action with a null cause after normal completion
        val safeCollector = X7.x_2(collector, coroutineContext)
        try {
            A.invoke(safeCollector, null)
        } finally {
            safeCollector.q()
        }
    }
}
