package global

import android.app.Application
import util.AppHolder

/**
 * The application, as the widget gallery reaches it.
 */
object AppContext {
    @JvmStatic
    fun application(): Application = AppHolder.context() as Application
}
