package app.sync

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The name a theme row shows once its preview is set: the theme's title, as the title flow
 * gives it for the row's current theme.
 */
@Suppress("UNCHECKED_CAST")
class ImageFlowTransform(
    completion: Continuation<*>?,
    title: Flow<Any?>,
    themes: Flow<Any?>,
    holder: ThemeViewHolder
) : Function3<Any?, Any?, Continuation<Any?>, Any?> by (nameTransform(title) as Function3<Any?, Any?, Continuation<Any?>, Any?>)

private fun nameTransform(title: Flow<Any?>): suspend (FlowCollector<Any?>, Any?) -> Unit =
    { collector, _ -> collector.emitAll(title) }
