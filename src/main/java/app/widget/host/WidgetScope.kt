package app.widget.host

import scope.AppScope

/**
 * The scope the widget binders run their jobs in: the application's.
 */
object WidgetScope {
    @JvmField
    val scope = AppScope.scope
}
