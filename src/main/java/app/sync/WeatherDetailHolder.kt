package app.sync

import kotlin.coroutines.Continuation

/**
 * Whether a theme row's theme is the selected one (kind 0): the selected theme, as a theme or as
 * the key it is stored under, against the row's theme.
 */
@Suppress("UNCHECKED_CAST")
class WeatherDetailHolder(arity: Int, completion: Continuation<*>?, kind: Int) :
    Function3<Any?, Any?, Continuation<Any?>, Any?> by (isSelected as Function3<Any?, Any?, Continuation<Any?>, Any?>)

private val isSelected: suspend (Any?, Any?) -> Boolean = { selected, row ->
    val key = (row as WidgetItem).key()
    when (selected) {
        is WidgetItem -> selected.key() == key
        else -> selected == key
    }
}
