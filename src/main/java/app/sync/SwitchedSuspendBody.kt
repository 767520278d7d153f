/*
 * Turns a target into a Flow, and the kind fixed at construction picks how it is collected. Some
 * kinds wrap the downstream collector in a tagged UiUpdateCollector. Others run a start block
 * before an upstream flow, filter through a predicate, or stop early through an abort. The
 * suppression lets the file reach the internal AbortFlowException and its owner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sync

import app.mainpage.DailyDataHolder
import app.forecast.ConnectionSettings as PageState
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SwitchedSuspendBody(
    private val target: Any,
    private val kind: Int,
    private val payload: Any?,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // Kinds 0 to 2 pass their own number as the UiUpdateCollector tag, and any unlisted
            // kind passes 10.
            0 -> (target as W7.A_2).collect(UiUpdateCollector(collector, 0, payload as WidgetTheme))
            1 -> (target as Flow<Any?>).collect(UiUpdateCollector(collector, 1, payload as ThemeViewHolder))
            2 -> (target as Flow<Any?>).collect(UiUpdateCollector(collector, 2, payload as PageState))
            3 -> {
                // runs the start action on a checked collector, then collects the upstream flow
                val liveData = X7.x_2(collector, currentCoroutineContext())
                try {
                    (target as suspend FlowCollector<Any?>.() -> Unit).invoke(liveData)
                } catch (t: Throwable) {
                    // q is called on both paths: before rethrowing on failure, and before upstream
                    // collection on success.
                    liveData.q()
                    throw t
                }
                liveData.q()
                (payload as W7.I_2).collect(collector)
            }
            4 -> {
                // A fresh flag for each collect call keeps repeated collections independent.
                val s = kotlin.jvm.internal.Ref.BooleanRef()
                (target as SwitchedSuspendBody).collect(W7.e_2(s, collector, payload as lambda.SuspendPredicate))
            }
            5 -> {
                val dataListener = payload as suspend (Any?) -> Boolean
                // It is built once per collection so that its identity can be compared with the
                // abort's owner.
                val data = UiUpdateCollector(dataListener, collector)
                try {
                    (target as SwitchedSuspendBody).collect(data)
                } catch (e: kotlinx.coroutines.flow.internal.AbortFlowException) {
                    // only the abort raised by this collector ends collection quietly
                    if (e.owner != data) throw e
                }
            }
            else -> (target as Flow<Any?>).collect(UiUpdateCollector(collector, 10, payload as DailyDataHolder))
        }
    }
}
