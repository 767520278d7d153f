package app.widget.host

import android.app.Application
import android.content.Context
import util.AppHolder

/**
 * The application as the widget binders reach it.
 */
object WidgetHost {
    /** Null until the application has started. */
    val hostApp: Application?
        get() = AppHolder.instance ?: (AppHolder.context() as? Application)

    fun context(): Context = AppHolder.context()
}
