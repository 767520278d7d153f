package app.sync

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * What a theme row shows of its theme, run on each theme the row gets; kind picks it.
 * 0: the preview image (the theme's icon).
 * 1: the download state (1 downloading, 2 there, 0 or below not there); a built-in theme, always
 *    there, reads 2.
 */
@Suppress("UNCHECKED_CAST")
class ThemeFlowTransform(arity: Int, completion: Continuation<*>?, kind: Int) :
    Function3<Any?, Any?, Continuation<Any?>, Any?> by (themeTransform(kind) as Function3<Any?, Any?, Continuation<Any?>, Any?>)

private fun themeTransform(kind: Int): suspend (FlowCollector<Any?>, Any?) -> Unit = when (kind) {
    0 -> { collector, theme -> collector.emit((theme as WidgetItem).iconRes) }
    else -> { collector, theme ->
        if (theme is WidgetTheme) collector.emitAll(theme.progress as kotlinx.coroutines.flow.Flow<Any?>)
        else collector.emit(2)
    }
}
